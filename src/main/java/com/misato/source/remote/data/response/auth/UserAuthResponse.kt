/*
 * Holds the token and user that Gson reads from an auth response. Both are private and reached
 * only through the AbstractAuthResponse getters, so callers can use it as that base type.
 */
package com.misato.source.remote.data.response.auth

import com.misato.source.remote.data.response.Token

import com.google.gson.annotations.SerializedName as JsonName

data class UserAuthResponse(
    @JsonName("token") private val token: Token,
    @JsonName("user") private val user: UserAuthDetailsResponse
) : AbstractAuthResponse() {
    // AbstractAuthResponse is Java, so its getters are overridden as functions.
    override fun getToken() = token
    override fun getUser() = user

    companion object {
        /**
         * Built from the Token and UserAuthDetailsResponse test factories.
         */
        fun test(): UserAuthResponse {
            return UserAuthResponse(
                token = Token.test(),
                user = UserAuthDetailsResponse.test()
            )
        }
    }
}
