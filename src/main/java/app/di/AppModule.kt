/*
 * Registers the app-wide Kodein bindings for one Application: a Resources provider that is asked
 * again on each request, singletons for sign-in, camera, permissions, settings, analytics,
 * downloads and uploads, and the remote, navigation, domain and main-feature modules imported
 * between them. Most singletons are built straight from the Application. VideoDownloadManager and
 * UploadManager also look up UserRepository and VideoPreviewRepository in the same container when
 * they are first built, so the finished container must bind those types.
 */
package app.di

import android.app.Application
import android.content.res.Resources
import android.net.ConnectivityManager
import app.cache.download.VideoDownloadManager
import app.camera3.CameraServiceController
import app.calverel.CalverelSettings
import app.di.domain.DomainModule
import app.di2.MainFeatureModule
import app.integrations.AnalyticsEventLogger
import app.integrations.GoogleSignInClientFactory
import app.permission2.PermissionChecker
import app.upload.UploadManager
import analytics.FirebaseLogger
import app.auth.GoogleAuth
import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.android.x.androidXModule
import org.kodein.di.bindings.Provider
import org.kodein.di.bindings.Singleton
import user.repository.UserRepository
import modules.ModuleProvider
import remote.client.DefaultRemoteModule
import video.preview.VideoPreviewRepository

/**
 * The Application passed in is the only outside input, and every binding below that needs a
 * Context captures it.
 */
object AppModule : ModuleProvider.WithArgument<Application>() {

    override val moduleName: String = "App"

    /**
     * The steps run against the Kodein builder. The singleton lambdas are not called here, only
     * stored, so the order of the binds and imports does not decide when the lookups inside them
     * happen.
     */
    override fun Kodein.Builder.applyModule(argument: Application) {

        import(androidXModule(argument))

        // Resources are looked up again on every request instead of being cached
        Bind(TT(object : TypeReference<Resources>() {}), null, null).with(
            Provider(contextType, TT(object : TypeReference<Resources>() {})) {
                argument.resources
            }
        )

        // Requested as GoogleAuth but built as GoogleSignInClientFactory, so changing
        // the implementation only touches this factory.
        Bind(TT(object : TypeReference<GoogleAuth>() {}), null, null).with(
            Singleton(scope, contextType, TT(object : TypeReference<GoogleSignInClientFactory>() {}), null, true) {
                GoogleSignInClientFactory()
            }
        )

        // With no bound type given, from registers the binding under the type the Singleton
        // builds, here CameraServiceController. The settings and permission bindings below work
        // the same way.
        Bind(null, null).from(
            Singleton(scope, contextType, TT(object : TypeReference<CameraServiceController>() {}), null, true) {
                CameraServiceController(argument)
            }
        )

        Bind(null, null).from(
            Singleton(scope, contextType, TT(object : TypeReference<PermissionChecker>() {}), null, true) {
                PermissionChecker(argument)
            }
        )

        Bind(null, null).from(
            Singleton(scope, contextType, TT(object : TypeReference<CalverelSettings>() {}), null, true) {
                CalverelSettings(argument)
            }
        )

        // Same pattern: consumers ask for FirebaseLogger, and AnalyticsEventLogger is chosen only
        // here.
        Bind(TT(object : TypeReference<FirebaseLogger>() {}), null, null).with(
            Singleton(scope, contextType, TT(object : TypeReference<AnalyticsEventLogger>() {}), null, true) {
                AnalyticsEventLogger(argument)
            }
        )

        Bind(null, null).from(
            Singleton(scope, contextType, TT(object : TypeReference<VideoDownloadManager>() {}), null, true) {
                // UserRepository is looked up in this container, so some module must bind it
                // before a VideoDownloadManager can be built.
                VideoDownloadManager(argument, dkodein.Instance(TT(object : TypeReference<UserRepository>() {}), null))
            }
        )

        import(DefaultRemoteModule.INSTANCE.toDestination())

        import(NavigationModule.instance.create(argument))

        import(DomainModule.INSTANCE.toDestination())

        import(MainFeatureModule.INSTANCE.toDestination())

        // Bound after all four imports. Its VideoPreviewRepository lookup still runs only when the
        // first UploadManager is built, and by then the container holds every imported binding.
        Bind(null, null).from(
            Singleton(scope, contextType, TT(object : TypeReference<UploadManager>() {}), null, true) {
                val videoPreviewUseCase: VideoPreviewRepository =
                    dkodein.Instance(TT(object : TypeReference<VideoPreviewRepository>() {}), null)
                // Read from the Application inside the singleton lambda, so it is fetched once,
                // together with the first UploadManager.
                val connectivityManager =
                    argument.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                UploadManager(videoPreviewUseCase, connectivityManager)
            }
        )
    }
}
