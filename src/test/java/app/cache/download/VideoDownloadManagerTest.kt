package app.cache.download

import android.os.Looper
import app.camera3.CameraState
import app.network.networkKodein
import app.network.signUp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer
import user.repository.VideoFixture
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoDownloadManagerTest {

    companion object {
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Test
    fun downloadWritesTheCloudVideoToTheDevice() = runBlocking {
        val kodein = networkKodein(server.baseUrl())
        kodein.signUp("lea@example.org")
        val recorder = VideoFixture(kodein)
        val recorded = recorder.record(1_700_001_000_000)
        val id = recorder.upload(1_700_001_000_000)
        val device = VideoFixture(kodein)
        device.videos.refresh()
        val source = device.store.fetchChapter(id)!!.remoteSource
        CameraState.INSTANCE.outputFile = device.dir

        val manager = VideoDownloadManager(device.context, device.videos)
        var done: String? = null
        manager.startDownload(id, {}, { done = "error" }, { done = it })
        manager.enqueue(source, id)
        val path = File(device.dir, "$id.mp4").path
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done != null && device.store.fetchChapter(id)!!.localSource == path) break
            Thread.sleep(50)
        }
        assertEquals(path, done)
        assertTrue(recorded.readBytes().contentEquals(File(path).readBytes()))
        assertEquals(path, device.store.fetchChapter(id)!!.localSource)
    }
}
