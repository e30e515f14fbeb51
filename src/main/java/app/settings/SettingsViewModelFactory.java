/*
 * View model factory for the settings screen. It holds the six dependencies resolved by
 * SettingsModule's FactoryBinding and passes them, in the same order, to each new
 * SettingsViewModel that createViewModel builds.
 */
package app.settings;

import app.calverel.CalverelSettings;
import app.permission2.PermissionChecker;
import app.upload.UploadManager;
import app.viewmodel.BaseViewModelFactory;

import com.misato.feature.main.ui.settings.SettingsViewModel;

import kotlin.jvm.internal.Intrinsics;

import user.repository.UserRepository;

public final class SettingsViewModelFactory
        extends BaseViewModelFactory<SettingsViewModel> {

    private final SettingsRouter router;
    private final CalverelSettings sharedPreferencesHelper;
    private final PermissionChecker permissionChecker;
    private final UserRepository videosUseCase;
    private final boolean tutorialEnabled;
    private final UploadManager uploadManager;

    public SettingsViewModelFactory(SettingsRouter router, CalverelSettings sharedPreferencesHelper, PermissionChecker permissionChecker, UserRepository videosUseCase, boolean tutorialEnabled, UploadManager uploadManager) {
        super();
        // Every reference argument is checked for null before any field is set; tutorialEnabled is
        // a primitive and needs no check.
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(sharedPreferencesHelper, "sharedPreferencesHelper");
        Intrinsics.checkNotNullParameter(permissionChecker, "permissionChecker");
        Intrinsics.checkNotNullParameter(videosUseCase, "videosUseCase");
        Intrinsics.checkNotNullParameter(uploadManager, "uploadManager");
        this.router = router;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.permissionChecker = permissionChecker;
        this.videosUseCase = videosUseCase;
        this.tutorialEnabled = tutorialEnabled;
        this.uploadManager = uploadManager;
    }

    @Override
    public SettingsViewModel createViewModel() {
        // Builds a new view model on each call, and every view model from this factory receives
        // the same dependency objects.
        return new SettingsViewModel(this.router, this.sharedPreferencesHelper, this.permissionChecker, this.videosUseCase, this.tutorialEnabled, this.uploadManager);
    }
}
