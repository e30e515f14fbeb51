/*
 * Holds the auth token that Gson reads from the JSON field auth_token, plus a fixed test instance.
 */
package com.misato.source.remote.data.response

import com.google.gson.annotations.SerializedName as JsonName

data class Token(
    @JsonName("auth_token") val authToken: String
) {
    companion object {
        fun test(): Token {
            return Token("token")
        }
    }
}
