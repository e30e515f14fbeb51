package com.misato.source.remote.data.response.auth

import com.misato.source.remote.data.response.Token

import json.JsonName

/**
 * Overrides token and user from AbstractAuthResponse, so code that holds the base type reads this
 * response and the social one the same way.
 */
data class UserAuthResponse(
    @JsonName("token") override val token: Token,
    @JsonName("user") override val user: UserAuthDetailsResponse
) : AbstractAuthResponse() {
    companion object {
        fun test(): UserAuthResponse {
            return UserAuthResponse(
                token = Token.test(),
                user = UserAuthDetailsResponse.test()
            )
        }
    }
}
