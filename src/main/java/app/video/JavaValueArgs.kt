/*
 * Adapts Java session, preview and upload classes to Kotlin call sites. The factory functions take
 * named parameters and pass them positionally to the Java constructors, sometimes in a different
 * order. The extension properties expose Java getters under the names callers use. Nothing here
 * holds state or checks values.
 */
package app.video

import request.UploadInput
import video.domain.VideoPreviewDomainData
import video.domain.VideoSource

/*
 * The gateway builds and copies Java value classes with Kotlin named arguments and reads them
 * under their Kotlin property names; these forward such calls to the Java members.
 */

internal fun SessionLocal(
    id: Long, startTime: Long, userId: Long, mapJourneyImage: String? = null, sessionCreatedOnServer: Boolean = false,
    localSource: String, remoteSource: String, duration: Int, speed: Float, distance: Float, incident: Boolean,
    uploadTime: Long, removed: Boolean, deletedVideo: Boolean, focusX: Float?, focusY: Float?, cameraX: Float?,
    cameraY: Float?, scale: Float?, fieldOfView: Float?
) = app.local.SessionLocal(
    id, startTime, userId, mapJourneyImage, sessionCreatedOnServer, localSource, remoteSource, duration, speed,
    distance, incident, uploadTime, removed, deletedVideo, focusX, focusY, cameraX, cameraY, scale, fieldOfView
)

/**
 * Only the nine listed fields can change. startTime, userId, duration, speed, distance and the six
 * view fields are always taken from the receiver, and all twenty values go positionally to the
 * class's own copy.
 */
internal fun app.local.SessionLocal.copy(
    id: Long = this.id, mapJourneyImage: String? = this.mapJourneyImage,
    sessionCreatedOnServer: Boolean = isSessionCreatedOnServer, localSource: String = this.localSource,
    remoteSource: String = this.remoteSource, incident: Boolean = isIncident, uploadTime: Long = this.uploadTime,
    removed: Boolean = isRemoved, deletedVideo: Boolean = isDeletedVideo
) = copy(
    id, startTime, userId, mapJourneyImage, sessionCreatedOnServer, localSource, remoteSource, duration, speed,
    distance, incident, uploadTime, removed, deletedVideo, focusX, focusY, cameraX, cameraY, scale, fieldOfView
)

/**
 * Java boolean getters such as isIncident appear in Kotlin under their "is" names; these read them
 * without the prefix.
 */
internal val app.local.SessionLocal.incident get() = isIncident
internal val app.local.SessionLocal.removed get() = isRemoved
internal val app.local.SessionLocal.deletedVideo get() = isDeletedVideo

/**
 * The fields f_x, f_y, c_x, c_y and s are read here as focusX, focusY, centerX, centerY and scale.
 */
internal val VideoPreviewDomainData.focusX get() = f_x
internal val VideoPreviewDomainData.focusY get() = f_y
internal val VideoPreviewDomainData.centerX get() = c_x
internal val VideoPreviewDomainData.centerY get() = c_y
internal val VideoPreviewDomainData.scale get() = s

/**
 * The constructor takes source second and distance before speed. So MediaSession(speed = 40f,
 * distance = 3f, ...) passes 3f and then 40f, and named calls hide that order.
 */
internal fun MediaSession(
    id: Long, duration: Int, speed: Float, distance: Float, incident: Boolean, removed: Boolean, source: VideoSource,
    focusX: Float?, focusY: Float?, centerX: Float?, centerY: Float?, scale: Float?, fieldOfView: Float?
) = video.domain.MediaSession(
    id, source, duration, distance, speed, incident, removed, focusX, focusY, centerX, centerY, scale, fieldOfView
)

internal fun UnreportedIncidentLocal(id: Long, userId: Long) = app.local.UnreportedIncidentLocal(id, userId)

/** The upload request under the remote repository's field names. */
internal fun UploadRequest(
    id: Long, link: String, duration: Int, avgSpeed: Float, distance: Float, crush: Boolean, geo: String,
    route: String, gyro: String, accel: String, magnet: String, startDate: String, isPrivate: Boolean,
    focusX: Float?, focusY: Float?, centerX: Float?, centerY: Float?, scale: Float?, fieldOfView: Float?
) = UploadInput(
    id, link, geo, route, gyro, accel, magnet, duration, avgSpeed, distance, crush, startDate, isPrivate,
    focusX, focusY, centerX, centerY, scale, fieldOfView
)
