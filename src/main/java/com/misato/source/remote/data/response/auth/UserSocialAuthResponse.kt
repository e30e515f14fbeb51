package com.misato.source.remote.data.response.auth

import com.misato.source.remote.data.response.Token

import json.JsonName

/**
 * The same token and user fields as UserAuthResponse, plus the "is_new" flag.
 */
data class UserSocialAuthResponse(
    @JsonName("token") override val token: Token,
    @JsonName("user") override val user: UserAuthDetailsResponse,
    @JsonName("is_new") val isNew: Boolean
) : AbstractAuthResponse() {

    companion object {
        /**
         * Builds the fixture from the Token and user fixtures, with isNew set to false.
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
