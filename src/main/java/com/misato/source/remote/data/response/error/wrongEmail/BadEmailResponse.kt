package com.misato.source.remote.data.response.error.wrongEmail

import com.google.gson.annotations.SerializedName

/**
 * The type Bad email response.
 */
data class BadEmailResponse(
    @SerializedName("message") val message: String
)
