/*
 * Holds one video's details as read from JSON by Gson, keyed through the SerializedName alias c_2,
 * with every field non-null.
 */
package com.misato.source.remote.data.response.videos

import com.google.gson.annotations.SerializedName as c_2

/**
 * The type VideoDetailsDataResponse.
 */
data class VideoDetailsDataResponse(
        @c_2("id") val id: Long,
        @c_2("link") val link: String,
        @c_2("duration") val duration: Long,
        @c_2("crushTime") val crushTime: Long,
        @c_2("distance") val distance: Double,
        @c_2("speed") val speed: Double
) {
    companion object {
        /**
         * Builds a fixed sample with duration 1000, crushTime 10000, distance 2100.0 and speed
         * 500.0, where only id and link can be overridden.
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
