/*
 * Holds a user id and type mapped by Gson, plus a test factory.
 */
package com.misato.source.remote.data.response.auth

import com.google.gson.annotations.SerializedName as JsonName

data class UserAuthDetailsResponse(
    @JsonName("id") val id: Long,
    @JsonName("type") val type: String
) {
    companion object {
        /**
         * The second argument fills type, so the defaults give id 5 and type Nick.
         */
        fun test(id: Long = 5L, firstName: String = "Nick"): UserAuthDetailsResponse {
            return UserAuthDetailsResponse(id, firstName)
        }
    }
}
