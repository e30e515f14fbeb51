/*
 * Adapts Java domain classes to the preview mapper. VideoPreviewDomainData fills its six trailing
 * fields with null, VideoDetailsDomainData forwards every argument in the same order, and the
 * extensions read MediaSession's short-named fields under longer names.
 */
package app.videopreview

import app.main.binding.ImageSource

/*
 * The mapper builds Java value classes with Kotlin named arguments and reads them under their
 * Kotlin property names; these forward such calls to the Java members.
 */

internal fun VideoPreviewDomainData(
    id: Long, startDate: String, link: String, mapJourneyImage: String?, duration: Int, speed: Float, distance: Float,
    uploadDate: Long, removed: Boolean, local: Boolean, cloud: Boolean, crush: Boolean, deletedVideo: Boolean
) = video.domain.VideoPreviewDomainData(
    id, startDate, link, mapJourneyImage, duration, speed, distance, uploadDate, removed, local, cloud, crush,
    deletedVideo, null, null, null, null, null, null
)

/**
 * There are no defaults: all thirteen values must be given, and duration is a Long here.
 */
internal fun VideoDetailsDomainData(
    id: Long, link: String, imageSource: ImageSource, mapJourneyImage: String?, cloudSource: String, startTime: Long,
    duration: Long, distance: Float, averageSpeed: Float, local: Boolean, cloud: Boolean, crush: Boolean,
    deletedVideo: Boolean
) = video.domain.VideoDetailsDomainData(
    id, link, imageSource, mapJourneyImage, cloudSource, startTime, duration, distance, averageSpeed, local, cloud,
    crush, deletedVideo
)

/**
 * These use the same names as the VideoPreviewDomainData readers in app.video, so code reading
 * either class uses focusX through scale.
 */
internal val video.domain.MediaSession.focusX get() = f_x
internal val video.domain.MediaSession.focusY get() = f_y
internal val video.domain.MediaSession.centerX get() = c_x
internal val video.domain.MediaSession.centerY get() = c_y
internal val video.domain.MediaSession.scale get() = s
