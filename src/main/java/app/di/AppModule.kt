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
import bi.e0_2
import bi.i0_2
import bi.n_2
import ci.e_2
import config.ConfigModule
import download.DownloadRepository
import ei.w_2
import modules.ModuleProvider
import remote.client.DefaultRemoteModule
import services.EventLogger
import services.SignInClientProvider
import video.preview.VideoPreviewRepository

object AppModule : ModuleProvider.WithArgument<Application>() {

    override val moduleName: String = "App"

    /**
     * Every factory below captures this Application, so the objects built hold the app-wide
     * context, never an Activity.
     */
    override fun n_2.b_2.applyModule(argument: Application) {

        c(e_2.a(argument))

        // Resources are looked up again on every request instead of being cached
        c(i0_2.a(object : e0_2<Resources>() {}), null, null).a(
            ei.n_2(a(), i0_2.a(object : e0_2<Resources>() {})) {
                argument.resources
            }
        )

        // Requested as SignInClientProvider but built as GoogleSignInClientFactory, so changing
        // the implementation only touches this factory.
        c(i0_2.a(object : e0_2<SignInClientProvider>() {}), null, null).a(
            w_2(d(), a(), i0_2.a(object : e0_2<GoogleSignInClientFactory>() {}), null, true) {
                GoogleSignInClientFactory()
            }
        )

        f(null, null).a(
            w_2(d(), a(), i0_2.a(object : e0_2<CameraServiceController>() {}), null, true) {
                CameraServiceController(argument)
            }
        )

        f(null, null).a(
            w_2(d(), a(), i0_2.a(object : e0_2<PermissionChecker>() {}), null, true) {
                PermissionChecker(argument)
            }
        )

        f(null, null).a(
            w_2(d(), a(), i0_2.a(object : e0_2<CalverelSettings>() {}), null, true) {
                CalverelSettings(argument)
            }
        )

        // Same pattern: consumers ask for EventLogger, and AnalyticsEventLogger is chosen only
        // here.
        c(i0_2.a(object : e0_2<EventLogger>() {}), null, null).a(
            w_2(d(), a(), i0_2.a(object : e0_2<AnalyticsEventLogger>() {}), null, true) {
                AnalyticsEventLogger(argument)
            }
        )

        f(null, null).a(
            w_2(d(), a(), i0_2.a(object : e0_2<VideoDownloadManager>() {}), null, true) {
                // DownloadRepository is looked up in this container, so some module must bind it
                // before a VideoDownloadManager can be built.
                VideoDownloadManager(argument, b().a(i0_2.a(object : e0_2<DownloadRepository>() {}), null))
            }
        )

        c(ConfigModule.create())

        c(DefaultRemoteModule.create())

        // NavigationModule is the only included module that takes the Application.
        c(NavigationModule.create(argument))

        c(DomainModule.create())

        c(MainFeatureModule.create())

        f(null, null).a(
            w_2(d(), a(), i0_2.a(object : e0_2<UploadManager>() {}), null, true) {
                val videoPreviewUseCase: VideoPreviewRepository =
                    b().a(i0_2.a(object : e0_2<VideoPreviewRepository>() {}), null)
                val connectivityManager =
                    argument.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                UploadManager(videoPreviewUseCase, connectivityManager)
            }
        )
    }
}
