/*
 * Creator for the VideoDetails view-model factory binding: each call resolves ten untagged
 * instances from the retrieving container and passes them to a new VideoDetailsViewModelFactory.
 * The lookups run in argument order, and any missing binding makes the whole creation fail. Every
 * listed type must therefore be bound wherever this factory is retrieved.
 */
package app.cache.download;

import org.kodein.di.TypesKt;

import org.kodein.di.bindings.NoArgBindingKodein;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class VideoDetailsDependencies extends Lambda<VideoDetailsViewModelFactory> implements Function1<NoArgBindingKodein<? extends Object>, VideoDetailsViewModelFactory> {
    public static final VideoDetailsDependencies INSTANCE = new VideoDetailsDependencies();

    VideoDetailsDependencies() {
        super(1);
    }

    @Override
    public final VideoDetailsViewModelFactory invoke(NoArgBindingKodein<? extends Object> receiver) {
        // Argument order must match the factory constructor: router, user repository, resources,
        // preview formatter, settings, upload manager, context, logger, download manager,
        // permission checker.
        return new VideoDetailsViewModelFactory(
                receiver.getDkodein().Instance(TypesKt.TT(new RouterToken()), null),
                receiver.getDkodein().Instance(TypesKt.TT(new UseCaseToken()), null),
                receiver.getDkodein().Instance(TypesKt.TT(new ResourcesToken()), null),
                receiver.getDkodein().Instance(TypesKt.TT(new LocalMapperToken()), null),
                receiver.getDkodein().Instance(TypesKt.TT(new SharedPreferencesHelperToken()), null),
                receiver.getDkodein().Instance(TypesKt.TT(new UploadManagerToken()), null),
                receiver.getDkodein().Instance(TypesKt.TT(new ContextToken()), null),
                receiver.getDkodein().Instance(TypesKt.TT(new FirebaseLoggerToken()), null),
                receiver.getDkodein().Instance(TypesKt.TT(new DownloadManagerToken()), null),
                receiver.getDkodein().Instance(TypesKt.TT(new PermissionCheckerToken()), null)
        );
    }
}
