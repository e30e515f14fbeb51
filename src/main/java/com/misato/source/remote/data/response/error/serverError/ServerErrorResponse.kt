package com.misato.source.remote.data.response.error.serverError

import com.google.gson.annotations.SerializedName as c_2

/**
 * The type Server error response.
 */
data class ServerErrorResponse(
    @c_2("message") val message: String,
    @c_2("url") val url: String
)
