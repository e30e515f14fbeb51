package com.misato.feature.main.ui.videoDetails

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.cache.download.VideoDownloadManager
import app.calverel.CalverelSettings
import app.integrations.AnalyticsEventLogger
import app.network.networkKodein
import app.network.signUp
import app.permission2.PermissionChecker
import app.upload.UploadManager
import format.DefaultPreviewFormatter
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer
import user.repository.VideoFixture
import user.repository.awaitMain

@RunWith(RobolectricTestRunner::class)
class VideoDetailsViewModelTest {

    companion object {
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /** The details screen's activity, as far as its router needs one. */
    class Host : qc.BaseActivity() {
        public override val router = VideoDetailsRouter(object : app.main.AppRouter {})
    }

    private fun detailsOf(device: VideoFixture, router: VideoDetailsRouter = VideoDetailsRouter(object : app.main.AppRouter {})) = device.context.let {
        VideoDetailsViewModel(router, device.videos, it.resources,
            DefaultPreviewFormatter(), CalverelSettings(it),
            UploadManager(device.previews, it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager),
            it, AnalyticsEventLogger(it), VideoDownloadManager(it, device.videos), PermissionChecker(it))
    }

    @Test
    fun detailsShowTheVideo() {
        val kodein = networkKodein(server.baseUrl())
        val device = runBlocking {
            kodein.signUp("ned@example.org")
            VideoFixture(kodein).apply { record(1_700_002_000_000, incident = true) }
        }
        val details = detailsOf(device)
        details.setPlaybackPosition(1_700_002_000_000)
        val shown = awaitMain { details.videoDetails.value }
        assertEquals(listOf("1m 30s", "1.6 miles", "25 mph"), listOf(shown.duration, shown.distance, shown.averageSpeed))
        assertEquals(listOf(true, false, true), listOf(shown.local, shown.cloud, shown.crush))
    }

    @Test
    fun playOpensThePlayerAndShareSendsTheCloudLink() {
        val kodein = networkKodein(server.baseUrl())
        val device = VideoFixture(kodein)
        val id = runBlocking {
            kodein.signUp("pia@example.org")
            device.record(1_700_004_000_000)
            device.upload(1_700_004_000_000)
        }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val details = detailsOf(device, host.router)
        details.setPlaybackPosition(id)
        val shown = awaitMain { details.videoDetails.value }

        details.onRetryClicked()
        val play = shadowOf(host).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "video/*", "content"), listOf(play.action, play.type, play.data!!.scheme))
        details.refreshDetails()
        val share = shadowOf(host).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, shown.cloudSource), listOf(share.action, share.getStringExtra(Intent.EXTRA_TEXT)))
    }
}
