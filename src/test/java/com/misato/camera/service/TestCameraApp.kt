/*
 * Gives the camera service an application whose Kodein container holds two bindings. One is a
 * VideoPreviewRepository served by the in-memory SavedSessions; the other is an UploadManager
 * built from the container and the connectivity service. Tests read sessions.saved to see what the
 * service stored. Every other repository call returns empty or null, does nothing, or throws
 * IOException.
 */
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

    /**
     * Created with the app and public, so tests read the same object the container hands out.
     */
    val sessions = SavedSessions()

    override val kodein = Kodein {
        // The singleton returns the sessions field itself, not a copy.
        bind<VideoPreviewRepository>() with singleton { sessions }
        bind<UploadManager>() with singleton {
            // instance() is resolved by Kodein from the bindings in this same container.
            UploadManager(instance(), getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        }
    }

    /** Keeps saved sessions; the server is out of reach. */
    class SavedSessions : VideoPreviewRepository {
        /**
         * A copy-on-write list, so the test thread can read it while a coroutine adds a session.
         */
        val saved = CopyOnWriteArrayList<MediaSession>()

        override suspend fun saveVideo(video: MediaSession) {
            saved.add(video)
        }

        /**
         * fetchPreview and observeVideo throw IOException, so callers see a network failure
         * instead of data.
         */
        override suspend fun fetchPreview(videoId: Long): VideoPreviewDataResponse = throw IOException("offline")

        override suspend fun savePreview(data: VideoPreviewDataResponse, videoId: Long) = Unit
        override suspend fun getVideo(id: Long): MediaSession? = null
        override suspend fun getCurrentVideo(): MediaSession? = null
        override suspend fun getNextVideo(): MediaSession? = null
        override suspend fun getVideos(): List<MediaSession> = emptyList()
        override suspend fun updateProgress(id: Long, progress: Long) = Unit
        override suspend fun observeVideo(videoId: Long, inst: Boolean): Flow<UploadResult> =
            throw IOException("offline")
    }
}
