package com.misato.source.remote.data.response.error.serverError

import g7.c_2

/**
 * The type Server error response.
 */
data class ServerErrorResponse(
    @c_2("message") val message: String,
    @c_2("message") val url: String
)
