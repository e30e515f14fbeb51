package com.misato.source.remote.data.response.error.wrongEmail

import g7.c_2

/**
 * The type Bad email response.
 */
data class BadEmailResponse(
    @c_2("message") val message: String
)
