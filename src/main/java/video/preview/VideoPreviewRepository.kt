package video.preview

import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse

import kotlinx.coroutines.flow.Flow

import video.domain.MediaSession
import video.domain.UploadResult

/**
 * Recorded sessions on their way to the server: creating the server session, replacing the local
 * id with the server's, and uploading the video. Kotlin suspend functions, under the parameter
 * names their callers pass.
 */
interface VideoPreviewRepository {
    suspend fun fetchPreview(videoId: Long): VideoPreviewDataResponse

    suspend fun savePreview(data: VideoPreviewDataResponse, videoId: Long)

    suspend fun getVideo(id: Long): MediaSession?

    suspend fun getCurrentVideo(): MediaSession?

    suspend fun getNextVideo(): MediaSession?

    suspend fun getVideos(): List<MediaSession>

    suspend fun updateProgress(videoId: Long, locationId: Long)

    suspend fun observeVideo(id: Long, wifiOnly: Boolean): Flow<UploadResult>

    suspend fun saveVideo(video: MediaSession)
}
