package com.misato.source.remote.data.response.videos

import com.google.gson.annotations.SerializedName

/**
 * The type VideoPreviewDataResponse.
 */
data class VideoPreviewDataResponse(
        @SerializedName("id") val id: Long,
        @SerializedName("source") val link: String,
        @SerializedName("route_image") val mapJourneyImage: String?,
        @SerializedName("duration") val duration: Int,
        @SerializedName("distance") val distance: Float,
        @SerializedName("speed") val speed: Float,
        @SerializedName("has_crush") val hasCrush: Boolean,
        @SerializedName("start_date") val startDate: String,
        @SerializedName("deleted_video") val deletedVideo: Boolean,
        @SerializedName("f_x") val f_x: Float? = 0f,
        @SerializedName("f_y") val f_y: Float? = 0f,
        @SerializedName("c_x") val c_x: Float? = 0f,
        @SerializedName("c_y") val c_y: Float? = 0f,
        @SerializedName("s") val s: Float? = 0f,
        @SerializedName("video_field_of_view") val videoFieldOfView: Float? = 0f
) {
    companion object {
        /**
         * Builds a fixed sample where mapJourneyImage reuses link, so both change together, and
         * hasCrush and deletedVideo are false. The f_x, f_y, c_x, c_y, s and videoFieldOfView
         * fields keep their 0f defaults, not null.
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
