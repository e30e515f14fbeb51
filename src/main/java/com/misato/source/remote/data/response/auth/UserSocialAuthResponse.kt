/*
 * Holds the token, user and is_new flag that Gson reads from a social auth response. Token and
 * user are private and reached only through the AbstractAuthResponse getters.
 */
package com.misato.source.remote.data.response.auth

import com.misato.source.remote.data.response.Token

import com.google.gson.annotations.SerializedName as JsonName

data class UserSocialAuthResponse(
    @JsonName("token") private val token: Token,
    @JsonName("user") private val user: UserAuthDetailsResponse,
    @JsonName("is_new") val isNew: Boolean
) : AbstractAuthResponse() {
    // AbstractAuthResponse is Java, so its getters are overridden as functions.
    override fun getToken() = token
    override fun getUser() = user


    companion object {
        /**
         * Built from the Token and UserAuthDetailsResponse test factories, with isNew false.
         */
        fun test(): UserSocialAuthResponse {
            return UserSocialAuthResponse(
                token = Token.test(),
                user = UserAuthDetailsResponse.test(),
                isNew = false
            )
        }
    }
}
