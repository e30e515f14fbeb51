package video.preview

import app.video.VideoRepository
import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse
import video.domain.MediaSession

/**
 * VideoPreviewRepository over the videos gateway. Sessions not yet created on the server are
 * created first (getCurrentVideo); sessions on the device but not in the cloud are uploaded next
 * (getNextVideo).
 */
class VideoPreviewInteractor(private val repository: VideoRepository) : VideoPreviewRepository {
    override suspend fun fetchPreview(videoId: Long) = repository.fetchVideoPreview(videoId)

    override suspend fun savePreview(data: VideoPreviewDataResponse, videoId: Long) =
        repository.saveVideoPreview(data, videoId)

    override suspend fun getVideo(id: Long): MediaSession? = repository.getMediaSession(id)

    override suspend fun getCurrentVideo() = repository.getMediaSessions().firstOrNull()

    // One still waiting for its server session is left to getCurrentVideo, so no video gets two sessions.
    override suspend fun getNextVideo(): MediaSession? {
        val waiting = repository.getMediaSessions().map { it.id }
        return repository.getDeletedMediaSessions().firstOrNull { it.id !in waiting }
    }

    override suspend fun getVideos() = repository.getMediaSessions()

    override suspend fun updateProgress(videoId: Long, locationId: Long) = repository.updateDuration(videoId, locationId)

    override suspend fun observeVideo(id: Long, wifiOnly: Boolean) = repository.uploadVideo(id, wifiOnly)

    override suspend fun saveVideo(video: MediaSession) = repository.saveMediaSession(video)
}
