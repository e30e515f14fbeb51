/*
 * Holds one video's summary as read from JSON by Gson through the SerializedName alias c_2, where
 * some keys differ from the property names: source fills link and route_image fills
 * mapJourneyImage. The last six Float? fields default to 0f when the constructor is called from
 * Kotlin without them.
 */
package com.misato.source.remote.data.response.videos

import com.google.gson.annotations.SerializedName as c_2

/**
 * The type VideoPreviewDataResponse.
 */
data class VideoPreviewDataResponse(
        @c_2("id") val id: Long,
        @c_2("source") val link: String,
        @c_2("route_image") val mapJourneyImage: String?,
        @c_2("duration") val duration: Int,
        @c_2("distance") val distance: Float,
        @c_2("speed") val speed: Float,
        @c_2("has_crush") val hasCrush: Boolean,
        @c_2("start_date") val startDate: String,
        @c_2("deleted_video") val deletedVideo: Boolean,
        @c_2("f_x") val f_x: Float? = 0f,
        @c_2("f_y") val f_y: Float? = 0f,
        @c_2("c_x") val c_x: Float? = 0f,
        @c_2("c_y") val c_y: Float? = 0f,
        @c_2("s") val s: Float? = 0f,
        @c_2("video_field_of_view") val videoFieldOfView: Float? = 0f
) {
    companion object {
        /**
         * Builds a sample that reuses link as mapJourneyImage, has an empty startDate and leaves
         * the six trailing Float? fields at 0f.
         */
        fun test(
            id: Long = 5,
            link: String = "https://html5css.ru/howto/img_avatar2.png",
        ) = VideoPreviewDataResponse(
                id = id,
                link = link,
                mapJourneyImage = link,
                duration = 1000,
                distance = 100f,
                speed = 14f,
                hasCrush = false,
                startDate = "",
                deletedVideo = false
            )
    }
}
