/*
 * Converts video records between shapes: a server preview response and local SessionLocal rows
 * become VideoPreviewDomainData, a SessionLocal becomes VideoDetailsDomainData, and a MediaSession
 * becomes a new SessionLocal for storage. The session-based mappings share one rule set: the link
 * prefers the local path over the remote one, and cloud is true when the video was deleted with no
 * local path, or whenever a remote source exists. Durations are kept in seconds on SessionLocal
 * and multiplied by 1000 on the way out. A single UTC formatter in the companion renders start
 * times for previews.
 */
package app.videopreview

import app.local.SessionLocal
import app.main.binding.ImageSource
import app.video.SessionLocal
import app.video.deletedVideo
import app.video.incident
import app.video.removed
import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import video.domain.MediaSession
import video.domain.VideoDetailsDomainData
import video.domain.VideoPreviewDomainData
import video.domain.VideoSource

internal class VideoDataMapper : VideoPreviewSource {
    /**
     * Server previews are always marked cloud and removed, never local, with uploadDate set to -1.
     */
    override fun mapPreview(responseData: VideoPreviewDataResponse) = VideoPreviewDomainData(
        id = responseData.id,
        link = responseData.link,
        mapJourneyImage = responseData.mapJourneyImage,
        duration = responseData.duration,
        distance = responseData.distance,
        crush = responseData.hasCrush,
        speed = responseData.speed,
        startDate = responseData.startDate,
        uploadDate = -1,
        removed = true,
        local = false,
        cloud = true,
        deletedVideo = responseData.deletedVideo
    )

    override suspend fun mapSessions(list: List<SessionLocal>): List<VideoPreviewDomainData> {
        return list.map {
            // Because && binds tighter than ||, deletedVideo true with an empty localSource gives
            // cloud true, and any non-empty remoteSource gives true on its own; a duration of 90
            // becomes 90000.
            VideoPreviewDomainData(
                id = it.id,
                duration = it.duration * 1000,
                local = it.localSource.isNotEmpty(),
                cloud = (it.deletedVideo && it.localSource.isEmpty() || it.remoteSource.isNotEmpty()),
                crush = it.incident,
                link = if (it.localSource.isNotEmpty()) it.localSource else it.remoteSource,
                mapJourneyImage = it.mapJourneyImage,
                speed = it.speed,
                distance = it.distance,
                startDate = dateFormat.format(it.startTime),
                removed = it.removed,
                uploadDate = it.uploadTime,
                deletedVideo = it.deletedVideo
            )
        }
    }

    override suspend fun saveSession(session: SessionLocal): VideoDetailsDomainData {
        return VideoDetailsDomainData(
            id = session.id,
            local = session.localSource.isNotEmpty(),
            cloud = (session.deletedVideo && session.localSource.isEmpty() || session.remoteSource.isNotEmpty()),
            crush = session.incident,
            link = if (session.localSource.isNotEmpty()) session.localSource else session.remoteSource,
            mapJourneyImage = session.mapJourneyImage,
            averageSpeed = session.speed,
            distance = session.distance,
            startTime = session.startTime,
            cloudSource = session.remoteSource,
            imageSource = if (session.localSource.isNotEmpty()) {
                // A non-empty local path is shown from the file; otherwise the URL comes from
                // remoteSource, even when that is empty.
                ImageSource.FileSource(File(session.localSource))
            } else {
                ImageSource.UrlSource(session.remoteSource)
            },
            duration = session.duration * 1000L,
            deletedVideo = session.deletedVideo
        )
    }

    /**
     * The session's id fills both id and startTime, while the id parameter is stored as userId;
     * only Uri and URL sources give a path, and every other kind stores an empty localSource.
     */
    override suspend fun loadPreview(id: Long, session: MediaSession): SessionLocal {
        return SessionLocal(
            id = session.id,
            startTime = session.id,
            duration = session.durationInSec,
            userId = id,
            localSource = when (val source = session.videoSource) {
                is VideoSource.UriSource -> source.uri.path ?: ""
                is VideoSource.UrlSource -> source.url
                else -> ""
            },
            speed = session.speedInKmH.let { if (it.isNaN()) 0f else it },
            mapJourneyImage = null,
            distance = session.distanceInKm,
            incident = session.incident,
            uploadTime = -1L,
            sessionCreatedOnServer = false,
            removed = false,
            remoteSource = "",
            deletedVideo = session.deletedVideo,
            focusX = session.focusX,
            focusY = session.focusY,
            cameraX = session.centerX,
            cameraY = session.centerY,
            scale = session.scale,
            fieldOfView = session.fieldOfView,
        )
    }

    companion object {
        /**
         * The quoted 'Z' is literal text, and the UTC zone makes the output match it; for example,
         * a startTime of 0 formats as 1970-01-01T00:00:00.000Z.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}
