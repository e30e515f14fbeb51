package app.videopreview

import app.local.SessionLocal

import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse

import video.domain.MediaSession
import video.domain.VideoDetailsDomainData
import video.domain.VideoPreviewDomainData

/**
 * The three suspend functions map stored sessions; mapPreview returns its result directly.
 */
interface VideoPreviewSource {

    suspend fun loadPreview(
            sessionId: Long,
            session: MediaSession): SessionLocal

    suspend fun mapSessions(
            sessions: List<SessionLocal>): List<VideoPreviewDomainData>

    suspend fun saveSession(
            session: SessionLocal): VideoDetailsDomainData

    fun mapPreview(videoPreviewDataResponse: VideoPreviewDataResponse): VideoPreviewDomainData
}
