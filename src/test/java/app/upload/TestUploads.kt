package app.upload

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import app.localdb.LocalDatabaseModule
import app.network.networkKodein
import app.video.VideosGateway
import app.videopreview.VideoDataMapper
import java.io.File
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton
import org.robolectric.RuntimeEnvironment
import video.domain.MediaSession
import video.domain.VideoSource
import video.preview.VideoPreviewInteractor
import video.preview.VideoPreviewRepository

/** The upload chain as DomainModule and AppModule build it, over the test server and Room. */
fun uploadKodein(baseUrl: String) = Kodein {
    extend(networkKodein(baseUrl))
    import(LocalDatabaseModule.INSTANCE.toDestination())
    bind<VideoPreviewRepository>() with provider {
        VideoPreviewInteractor(VideosGateway(instance(), VideoDataMapper(), Any(), Any(), instance(), instance()))
    }
    bind<UploadManager>() with singleton {
        val context: Context = RuntimeEnvironment.getApplication()
        UploadManager(instance(), context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    }
}

/** A finished recording as the Recorder leaves it: the video, its sensor sidecars and its session row. */
suspend fun Kodein.recording(dir: File, id: Long): MediaSession {
    val readings = """[{"time":"2024-01-02T03:04:05.000Z","x":1.5,"y":2,"z":3}]"""
    listOf("geo", "gyro", "accel", "magnet").forEach { File(dir, "${id}_$it.txt").writeText(readings) }
    File(dir, "${id}_route.json").writeText("""{"route":[{"lat":48.0,"lon":11.0}]}""")
    val video = File(dir, "$id.mp4").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
    val session = MediaSession(id, VideoSource.UriSource(Uri.fromFile(video)), 12, 0.5f, 30f, false, false,
        null, null, null, null, null, 60f)
    direct.instance<VideoPreviewRepository>().saveVideo(session)
    return session
}
