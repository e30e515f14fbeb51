package com.misato.camera.service

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.upload.UploadManager
import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import video.domain.MediaSession
import video.domain.UploadResult
import video.preview.VideoPreviewRepository

/** The app's container as the camera service sees it, with the sessions kept in memory. */
class TestCameraApp : Application(), KodeinAware {

    val sessions = SavedSessions()

    override val kodein = Kodein {
        bind<VideoPreviewRepository>() with singleton { sessions }
        bind<UploadManager>() with singleton {
            UploadManager(instance(), getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        }
    }

    /** Keeps saved sessions; the server is out of reach. */
    class SavedSessions : VideoPreviewRepository {
        val saved = CopyOnWriteArrayList<MediaSession>()

        override fun saveVideo(video: MediaSession, completion: Continuation<in Unit>): Any {
            saved.add(video)
            return Unit
        }

        override fun fetchPreview(videoId: Long, completion: Continuation<in VideoPreviewDataResponse>): Any =
            throw IOException("offline")

        override fun savePreview(data: VideoPreviewDataResponse, videoId: Long, completion: Continuation<in Unit>): Any = Unit
        override fun getVideo(id: Long, completion: Continuation<in MediaSession>): Any? = null
        override fun getCurrentVideo(completion: Continuation<in MediaSession>): Any? = null
        override fun getNextVideo(completion: Continuation<in MediaSession>): Any? = null
        override fun getVideos(completion: Continuation<in List<MediaSession>>): Any = emptyList<MediaSession>()
        override fun updateProgress(id: Long, progress: Long, completion: Continuation<in Unit>): Any = Unit
        override fun observeVideo(videoId: Long, inst: Boolean, completion: Continuation<in Flow<UploadResult>>): Any =
            throw IOException("offline")
    }
}
