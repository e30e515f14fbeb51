package com.misato.feature.main.ui.videoDetails

import android.content.Context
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
import org.robolectric.RobolectricTestRunner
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

    private fun detailsOf(device: VideoFixture) = device.context.let {
        VideoDetailsViewModel(VideoDetailsRouter(object : app.main.AppRouter {}), device.videos, it.resources,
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
}
