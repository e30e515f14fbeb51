package com.misato.source.remote.data.response.videos

import com.google.gson.annotations.SerializedName

/**
 * The type VideoDetailsDataResponse.
 */
data class VideoDetailsDataResponse(
        @SerializedName("id") val id: Long,
        @SerializedName("link") val link: String,
        @SerializedName("duration") val duration: Long,
        @SerializedName("crushTime") val crushTime: Long,
        @SerializedName("distance") val distance: Double,
        @SerializedName("speed") val speed: Double
) {
    companion object {
        /**
         * Builds a fixed sample where only id and link can vary; duration 1000, crushTime 10000,
         * distance 2100.0 and speed 500.0 never change.
         */
        fun test(
            id: Long = 5,
            link: String = "https://foundtheworld.com/wp-content/uploads/2014/09/Sunset-Beach-8.jpg",
        ) = VideoDetailsDataResponse(
                id = id,
                link = link,
                duration = 1000,
                crushTime = 10000,
                distance = 2100.0,
                speed = 500.0
        )
    }
}
