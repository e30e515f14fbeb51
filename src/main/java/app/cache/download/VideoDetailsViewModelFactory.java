/*
 * Holds the ten dependencies resolved by VideoDetailsDependencies and builds VideoDetailsViewModel
 * from them on request, passing each one in the order it was received. The fields are final and
 * set once in the constructor, so every view model this factory creates shares the same dependency
 * instances.
 */
package app.cache.download;

import android.content.Context;
import android.content.res.Resources;

import analytics.FirebaseLogger;

import app.calverel.CalverelSettings;
import app.permission2.PermissionChecker;
import app.upload.UploadManager;

import com.misato.feature.main.ui.videoDetails.VideoDetailsRouter;
import com.misato.feature.main.ui.videoDetails.VideoDetailsViewModel;

import app.viewmodel.BaseViewModelFactory;

import format.PreviewFormatter;

import user.repository.UserRepository;

public final class VideoDetailsViewModelFactory extends BaseViewModelFactory<VideoDetailsViewModel> {
    private final VideoDetailsRouter router;
    private final UserRepository useCase;
    private final Resources resources;
    private final PreviewFormatter videoLocalMapper;
    private final CalverelSettings sharedPreferencesHelper;
    private final UploadManager uploadManager;
    /**
     * Holds the untagged Context from the container, handed to the view model unchanged.
     */
    private final Context application;
    private final FirebaseLogger firebaseLogger;
    private final VideoDownloadManager downloadManager;
    private final PermissionChecker permissionChecker;

    public VideoDetailsViewModelFactory(VideoDetailsRouter router, UserRepository useCase, Resources resources,
            PreviewFormatter videoLocalMapper, CalverelSettings sharedPreferencesHelper, UploadManager uploadManager,
            Context application, FirebaseLogger firebaseLogger, VideoDownloadManager downloadManager,
            PermissionChecker permissionChecker) {
        super();
        this.router = router;
        this.useCase = useCase;
        this.resources = resources;
        this.videoLocalMapper = videoLocalMapper;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.uploadManager = uploadManager;
        this.application = application;
        this.firebaseLogger = firebaseLogger;
        this.downloadManager = downloadManager;
        this.permissionChecker = permissionChecker;
    }

    @Override
    public VideoDetailsViewModel createViewModel() {
        // Returns a new view model on each call; nothing is cached here, so any reuse depends on
        // the caller.
        return new VideoDetailsViewModel(
                router,
                useCase,
                resources,
                videoLocalMapper,
                sharedPreferencesHelper,
                uploadManager,
                application,
                firebaseLogger,
                downloadManager,
                permissionChecker
        );
    }
}
