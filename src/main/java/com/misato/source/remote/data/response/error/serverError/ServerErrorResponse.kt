package com.misato.source.remote.data.response.error.serverError

import com.google.gson.annotations.SerializedName

/**
 * The type Server error response.
 */
data class ServerErrorResponse(
    @SerializedName("message") val message: String,
    @SerializedName("url") val url: String
)
