/*
 * Drives VideosRepository straight against an AppServer for one signed-up user: builds an
 * UploadInput from temporary sensor, route and mp4 files, opens a server session, uploads, checks
 * the returned link with an HTTP HEAD, then flags an incident, marks a local delete and deletes
 * from the cloud, reading the server listing between steps.
 */
package video.upload

import app.network.networkKodein
import app.network.signUp
import app.upload.UploadState
import com.misato.source.remote.data.common.result.SuccessResult
import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import request.UploadInput
import stubs.server.AppServer
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class VideosDataRemoteRepositoryTest {

    companion object {
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Test
    fun recordingGoesUpAndIsListedFlaggedAndDeleted() = runBlocking {
        val kodein = networkKodein(server.baseUrl())
        kodein.signUp("fay@example.org")
        val repository = kodein.direct.instance<VideosRepository>()
        val dir = Files.createTempDirectory("rec").toFile()
        val sensors = """[{"time":"2024-01-02T03:04:05.000Z","x":1.5,"y":2,"z":3}]"""
        val paths = listOf("geo", "gyro", "accel", "magnet").map { File(dir, "7_$it.txt").apply { writeText(sensors) }.path }
        val route = File(dir, "7_route.json").apply { writeText("""{"route":[]}""") }.path
        // 5000 bytes, so the HEAD response below must report a Content-Length of 5000.
        val video = File(dir, "7.mp4").apply { writeBytes(ByteArray(5000) { it.toByte() }) }
        // The session echoes 12 as duration, 1.2f as distance and the last argument, 60f, as
        // videoFieldOfView.
        val input = UploadInput(7, video.path, paths[0], route, paths[1], paths[2], paths[3], 12, 3.5f, 1.2f,
            false, "2024-01-02T03:04:05.000Z", false, 0.5f, null, null, null, 1f, 60f)

        // The cast checks only SuccessResult, as the type argument is erased; any other result
        // fails with ClassCastException, not an assertion message.
        val session = repository.uploadSession(7, input) as SuccessResult<VideoPreviewDataResponse>
        assertEquals(listOf(12, 1.2f, 60f), listOf(session.data.duration, session.data.distance, session.data.videoFieldOfView))
        val id = session.data.id
        // copy swaps videoId for the server id; toList collects every upload state until the flow
        // completes, and the last must be Success.
        val last = repository.upload(input.copy(videoId = id)).toList().last() as UploadState.Success
        val head = OkHttpClient().newCall(Request.Builder().url(last.data.link).head().build()).execute()
        assertEquals(listOf(200, "5000"), listOf(head.code, head.header("Content-Length")))

        assertTrue(repository.markIncident(id, true) is SuccessResult)
        // A local delete keeps the video listed, now with deletedVideo true; only deleteVideoCloud
        // empties the list.
        assertTrue(repository.deleteVideoLocal(id) is SuccessResult)
        val listed = (repository.getAllVideos() as SuccessResult).data.single()
        assertEquals(listOf(id, true, true, last.data.link), listOf(listed.id, listed.hasCrush, listed.deletedVideo, listed.link))
        assertTrue(repository.deleteVideoCloud(id) is SuccessResult)
        assertTrue((repository.getAllVideos() as SuccessResult).data.isEmpty())
    }
}
