package com.misato.feature.main.ui.videoDetails

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import androidx.databinding.DataBindingUtil
import analytics.FirebaseLogger
import app.cache.download.VideoDetailsRouterModule
import app.cache.download.VideoDownloadManager
import app.calverel.CalverelSettings
import app.integrations.AnalyticsEventLogger
import app.main.AppRouter
import app.network.networkKodein
import app.network.signUp
import app.permission2.PermissionChecker
import app.upload.UploadManager
import com.misato.feature.main.databinding.ActivityVideoDetailsBinding
import com.misato.feature.main.databinding.DeleteVideoDialogBinding
import format.DefaultPreviewFormatter
import format.PreviewFormatter
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.AppServer
import user.repository.UserRepository
import user.repository.VideoFixture
import user.repository.awaitMain

@RunWith(RobolectricTestRunner::class)
@Config(application = VideoDetailsActivityTest.App::class)
class VideoDetailsActivityTest {

    companion object {
        lateinit var server: AppServer
        lateinit var device: VideoFixture

        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /** The application's container, as far as the details screen looks things up in it. */
    class App : Application(), KodeinAware {
        override val kodein = Kodein.lazy {
            import(VideoDetailsRouterModule.INSTANCE.routerModule())
            bind<AppRouter>() with instance(object : AppRouter {})
            bind<UserRepository>() with provider { device.videos }
            bind<Resources>() with provider { resources }
            bind<PreviewFormatter>() with instance(DefaultPreviewFormatter())
            bind<CalverelSettings>() with singleton { CalverelSettings(this@App) }
            bind<UploadManager>() with singleton {
                UploadManager(device.previews, getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            }
            bind<Context>() with instance(this@App)
            bind<FirebaseLogger>() with singleton { AnalyticsEventLogger(this@App) }
            bind<VideoDownloadManager>() with singleton { VideoDownloadManager(this@App, device.videos) }
            bind<PermissionChecker>() with singleton { PermissionChecker(this@App) }
        }
    }

    @Test
    fun deleteFromTheDeviceThroughTheDialog() {
        val kodein = networkKodein(server.baseUrl())
        device = VideoFixture(kodein)
        val file = runBlocking { kodein.signUp("rex@example.org"); device.record(1_700_005_000_000) }
        val activity = Robolectric.buildActivity(VideoDetailsActivity::class.java,
            Intent().putExtra("video_id", 1_700_005_000_000)).setup().get()
        val screen = DataBindingUtil.getBinding<ActivityVideoDetailsBinding>(activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        awaitMain { screen.viewModel!!.videoDetails.value }

        screen.detailIconDelete.performClick()
        val dialog = DataBindingUtil.getBinding<DeleteVideoDialogBinding>(ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.misato.R.id.deleteVideoCheckBoxFirst)!!.parent as android.view.View)!!
        dialog.deviceCheck.isChecked = true
        dialog.firstClick!!.onClick(dialog.root)
        // A video only on the device goes with its row, and the screen closes.
        awaitMain { activity.isFinishing.takeIf { it } }
        assertFalse(file.exists())
        assertEquals(null, runBlocking { device.store.fetchChapter(1_700_005_000_000) })
    }
}
