/*
 * Runs a VideoFixture device against one AppServer shared by the whole class, covering deletion
 * from device then cloud, incident flags online and offline, a server session for the last
 * recording, and immediate auto-delete. Each test signs up its own address, and the single()
 * checks on getAllVideos rely on that user's list holding only its own videos.
 */
package user.repository

import app.network.networkKodein
import app.network.signUp
import app.video.VideoAction
import com.misato.source.remote.data.common.result.SuccessResult
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.kodein.di.direct
import org.kodein.di.generic.instance
import stubs.server.AppServer
import video.cleanup.AutoDeletePolicy
import video.upload.VideosRepository

@RunWith(RobolectricTestRunner::class)
class GatewayUserRepositoryTest {

    companion object {
        lateinit var server: AppServer

        /**
         * JUnit runs start before any test and stop after the last, so server is set whenever a
         * test reads it.
         */
        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Test
    fun deleteFromDeviceThenFromCloud() = runBlocking {
        val kodein = networkKodein(server.baseUrl())
        kodein.signUp("ida@example.org")
        val device = VideoFixture(kodein)
        val file = device.record(1_700_000_400_000)
        // Recordings are stored under their start time, so that number is the local id; upload
        // returns the server session's id.
        val id = device.upload(1_700_000_400_000)
        val remote = kodein.direct.instance<VideosRepository>()

        // After createKey(id, false) the files are expected gone and the local source emptied,
        // while the server still lists the video with deletedVideo set.
        device.videos.createKey(id, false)
        assertFalse(file.exists())
        assertFalse(java.io.File(device.dir, "1700000400000_geo.txt").exists())
        assertEquals("", device.store.fetchChapter(id)!!.localSource)
        assertEquals(true, (remote.getAllVideos() as SuccessResult).data.single().deletedVideo)

        device.videos.fetchKey(id)
        assertEquals(emptyList<Any>(), (remote.getAllVideos() as SuccessResult).data)
        assertEquals(listOf("", true), device.store.fetchChapter(id)!!.let { listOf(it.remoteSource, it.isDeletedVideo) })
    }

    @Test
    fun incidentFlagReachesServerOrWaitsForIt() = runBlocking {
        val kodein = networkKodein(server.baseUrl())
        kodein.signUp("kim@example.org")
        val device = VideoFixture(kodein)
        device.record(1_700_000_600_000)
        val id = device.upload(1_700_000_600_000)

        assertEquals(true, device.videos.check(VideoAction.Incident(id, true)))
        assertEquals(true, device.store.fetchChapter(id)!!.isIncident)
        val remote = kodein.direct.instance<VideosRepository>()
        assertEquals(true, (remote.getAllVideos() as SuccessResult).data.single().hasCrush)

        // Without the server the flag waits as an unreported incident.
        val offline = VideoFixture(networkKodein("http://127.0.0.1:9/"))
        offline.record(1_700_000_700_000)
        // The Incident action below names 42, the number saved here with the start time, and
        // fetchAll must then list it.
        offline.store.saveProgress(1_700_000_700_000, 42)
        assertEquals(false, offline.videos.check(VideoAction.Incident(42, true)))
        assertEquals(listOf(42L), offline.videos.fetchAll().map { it.id })
    }

    @Test
    fun lastRecordingGetsItsServerSession() = runBlocking {
        val kodein = networkKodein(server.baseUrl())
        kodein.signUp("max@example.org")
        val device = VideoFixture(kodein)
        device.record(1_700_000_800_000)
        // As MainViewModel does at start: the recording not yet on the server gets a session there.
        val last = device.previews.getVideos().single()
        val session = device.previews.fetchPreview(last.id)
        // updateProgress is expected to re-key the stored row from the start time to the session
        // id, keeping the start time as startTime.
        device.previews.updateProgress(last.id, session.id)
        assertNull(device.store.fetchChapter(1_700_000_800_000))
        assertEquals(1_700_000_800_000, device.store.fetchChapter(session.id)!!.startTime)
        val remote = kodein.direct.instance<VideosRepository>()
        // 90 and 2.5f are the duration and distance that record gives MediaSession.
        assertEquals(listOf(90, 2.5f), (remote.getAllVideos() as SuccessResult).data.single().let { listOf(it.duration, it.distance) })
    }

    @Test
    fun autoDeleteRemovesUploadedVideosFromTheDevice() = runBlocking {
        val kodein = networkKodein(server.baseUrl())
        kodein.signUp("quin@example.org")
        val device = VideoFixture(kodein)
        val uploaded = device.record(1_700_000_900_000)
        val id = device.upload(1_700_000_900_000)
        val kept = device.record(1_700_000_950_000)
        // The later recording was never uploaded, so IMMEDIATELY is expected to remove only the
        // uploaded file and mark its row isRemoved.
        device.videos.save(AutoDeletePolicy.IMMEDIATELY)
        assertEquals(listOf(false, true), listOf(uploaded.exists(), kept.exists()))
        assertEquals(listOf("", true), device.store.fetchChapter(id)!!.let { listOf(it.localSource, it.isRemoved) })
    }
}
