package app.video

import app.local.UnreportedIncidentLocal
import app.media.MediaFilter

import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse

import kotlinx.coroutines.flow.Flow

import java.text.ParseException

import video.cleanup.AutoDeletePolicy
import video.domain.MediaSession
import video.domain.UploadResult
import video.domain.VideoDetailsDomainData
import video.domain.VideoPreviewDomainData

/**
 * The stored and remote videos of the signed-in user. Kotlin suspend functions, so that the
 * Kotlin callers and the gateway see them as such.
 */
interface VideoRepository
{
  suspend fun canDeleteVideo(request: VideoAction): Boolean

  suspend fun deleteVideo(id: Long)

  suspend fun fetchVideoPreview(id: Long): VideoPreviewDataResponse

  suspend fun getDeletedMediaSessions(): List<MediaSession>

  suspend fun getMediaLink(id: Long, flag: Boolean): String

  suspend fun getMediaSessions(): List<MediaSession>

  suspend fun getUnreportedIncidents(): List<UnreportedIncidentLocal>

  suspend fun getVideoDetails(id: Long): VideoDetailsDomainData

  suspend fun getVideoLink(id: Long): String

  /**
   * The Flow itself is returned by a suspend call, so obtaining it is asynchronous, unlike
   * UserDataStore.observeUser.
   */
  suspend fun observeVideoPreviews(): Flow<List<VideoPreviewDomainData>>

  /**
   * Only refreshVideos declares a checked exception; Java callers must catch or declare
   * ParseException.
   */
  @Throws(ParseException::class)
  suspend fun refreshVideos()

  suspend fun saveMediaSession(session: MediaSession)

  suspend fun saveVideoPreview(preview: VideoPreviewDataResponse, id: Long)

  suspend fun setAutoDeletePolicy(policy: AutoDeletePolicy)

  suspend fun setMediaFilter(filter: MediaFilter)

  suspend fun updateDuration(id: Long, duration: Long)

  /**
   * The upload result stream is itself returned by the suspend call, as a Flow.
   */
  suspend fun uploadVideo(id: Long, flag: Boolean): Flow<UploadResult>
}
