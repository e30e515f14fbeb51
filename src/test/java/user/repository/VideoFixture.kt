package user.repository

import android.net.Uri
import androidx.room.Room
import app.account.AccountStore
import app.session.data.SessionRepository
import app.video.VideosGateway
import app.videopreview.VideoDataMapper
import com.misato.source.local.LocalDatabase
import kotlinx.coroutines.flow.toList
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import video.domain.MediaSession
import video.domain.VideoSource
import video.preview.VideoPreviewInteractor
import video.preview.VideoPreviewRepository
import java.io.File

/**
 * One device of a signed-in user: its own Room database and folder, the app's gateway over the
 * server of [kodein] (see app.network.networkKodein), and the repositories the screens use.
 */
class VideoFixture(kodein: Kodein) {
    val context = RuntimeEnvironment.getApplication()
    val db: LocalDatabase = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build()
    val store = SessionRepository(db.getIncidentDao())
    val dir: File = File(context.filesDir, "videos${System.nanoTime()}").apply { mkdirs() }
    private val gateway = VideosGateway(kodein.direct.instance(), VideoDataMapper(), Any(), Any(), store, kodein.direct.instance<AccountStore>())
    val videos = GatewayUserRepository(gateway)
    val previews = VideoPreviewInteractor(gateway)

    /** A finished recording as the recorder leaves it, on this device. */
    suspend fun record(start: Long, incident: Boolean = false): File = previews.record(dir, start, incident)

    /** Creates the server session and uploads the video, as UploadManager does; returns the server id. */
    suspend fun upload(localId: Long): Long = previews.upload(localId)
}

/** A finished recording as the recorder leaves it: the mp4 and its sensor files in [dir], saved under its start time. */
suspend fun VideoPreviewRepository.record(dir: File, start: Long, incident: Boolean = false): File {
    val sensors = """[{"time":"2024-01-02T03:04:05.000Z","x":1.5,"y":2,"z":3}]"""
    listOf("geo", "gyro", "accel", "magnet").forEach { File(dir, "${start}_$it.txt").writeText(sensors) }
    File(dir, "${start}_route.json").writeText("""{"route":[]}""")
    val video = File(dir, "$start.mp4").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
    saveVideo(MediaSession(start, VideoSource.UriSource(Uri.fromFile(video)), 90, 2.5f, 40f, incident, false,
        null, null, null, null, null, null))
    return video
}

/** Creates the server session and uploads the video, as UploadManager does; returns the server id. */
suspend fun VideoPreviewRepository.upload(localId: Long): Long {
    val session = fetchPreview(localId)
    updateProgress(localId, session.id)
    observeVideo(session.id, false).toList()
    return session.id
}

/** Runs the main looper, advancing its clock, until [value] gives something (10 s at most). */
fun <T : Any> awaitMain(value: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        value()?.let { return it }
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        Thread.sleep(20)
    }
}
