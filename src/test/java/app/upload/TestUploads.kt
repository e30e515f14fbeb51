/*
 * Builds a finished recording for the upload tests. It writes the video, four sensor sidecars and
 * a route file, all named after the id, and saves a MediaSession pointing at the video through
 * VideoPreviewRepository.
 */
package app.upload

import android.net.Uri
import java.io.File
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance
import video.domain.MediaSession
import video.domain.VideoSource
import video.preview.VideoPreviewRepository

/** A finished recording as the Recorder leaves it: the video, its sensor sidecars and its session row. */
suspend fun Kodein.recording(dir: File, id: Long): MediaSession {
    val readings = """[{"time":"2024-01-02T03:04:05.000Z","x":1.5,"y":2,"z":3}]"""
    // Each sensor kind gets the same one-reading JSON, in a file named like 17_gyro.txt for id 17.
    listOf("geo", "gyro", "accel", "magnet").forEach { File(dir, "${id}_$it.txt").writeText(readings) }
    File(dir, "${id}_route.json").writeText("""{"route":[{"lat":48.0,"lon":11.0}]}""")
    // The size, 3000 bytes, is what the upload test later expects back as Content-Length.
    val video = File(dir, "$id.mp4").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
    val session = MediaSession(id, VideoSource.UriSource(Uri.fromFile(video)), 12, 0.5f, 30f, false, false,
        null, null, null, null, null, 60f)
    direct.instance<VideoPreviewRepository>().saveVideo(session)
    return session
}
