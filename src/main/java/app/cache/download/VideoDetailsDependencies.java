package app.cache.download;

import bi.i0_2;

import ei.i_2;

import pe.Function1;

import qe.Lambda;

/**
 * Creator for the "VideoDetails" factory binding. Each invocation runs all ten lookups again
 * through receiver.b().
 */
final class VideoDetailsDependencies extends Lambda<VideoDetailsViewModelFactory> implements Function1<i_2<? extends Object>, VideoDetailsViewModelFactory> {
    public static final VideoDetailsDependencies INSTANCE = new VideoDetailsDependencies();

    VideoDetailsDependencies() {
        super(1);
    }

    @Override
    public final VideoDetailsViewModelFactory invoke(i_2<? extends Object> receiver) {
        return new VideoDetailsViewModelFactory(
                receiver.b().a(i0_2.a(new RouterToken()), null),
                receiver.b().a(i0_2.a(new UseCaseToken()), null),
                receiver.b().a(i0_2.a(new ResourcesToken()), null),
                receiver.b().a(i0_2.a(new LocalMapperToken()), null),
                receiver.b().a(i0_2.a(new SharedPreferencesHelperToken()), null),
                receiver.b().a(i0_2.a(new UploadManagerToken()), null),
                receiver.b().a(i0_2.a(new ContextToken()), null),
                receiver.b().a(i0_2.a(new FirebaseLoggerToken()), null),
                receiver.b().a(i0_2.a(new DownloadManagerToken()), null),
                receiver.b().a(i0_2.a(new PermissionCheckerToken()), null)
        );
    }
}
