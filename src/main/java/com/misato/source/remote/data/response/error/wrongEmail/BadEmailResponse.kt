package com.misato.source.remote.data.response.error.wrongEmail

import com.google.gson.annotations.SerializedName as c_2

/**
 * The type Bad email response.
 */
data class BadEmailResponse(
    @c_2("message") val message: String
)
