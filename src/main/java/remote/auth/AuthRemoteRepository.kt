/*
 * Sends authentication calls to one of two AuthApi instances and wraps each call in
 * BaseRepository's execute, which returns a typed Result. Both login calls use the login API, and
 * both register calls use the register API.
 */
package remote.auth

import app.repository.BaseRepository
import auth.request.UserAuthSocialRequest
import auth.request.UserLoginRequest
import auth.request.UserRegisterRequest
import com.misato.source.remote.data.common.result.Result
import com.misato.source.remote.data.response.auth.UserAuthResponse
import com.misato.source.remote.data.response.auth.UserSocialAuthResponse
import api.AuthApi

/**
 * The two AuthApi parameters may be the same object. Which one serves a call depends only on
 * whether the call logs in or registers, and never on whether it is social.
 */
class AuthRemoteRepository(
    private val loginStrategy: AuthApi,
    private val registerStrategy: AuthApi
) : BaseRepository(), AuthRepository {

    override suspend fun loginUser(request: UserLoginRequest): Result<UserAuthResponse> {
        // The API call is passed as a lambda, so execute decides when it runs and turns its
        // outcome into the Result.
        return execute { loginStrategy.loginUser(request) }
    }

    override suspend fun registerUser(request: UserRegisterRequest): Result<UserAuthResponse> {
        return execute { registerStrategy.registerUser(request) }
    }

    override suspend fun loginUserWithSocial(request: UserAuthSocialRequest): Result<UserSocialAuthResponse> {
        return execute { loginStrategy.loginUserWithSocial(request) }
    }

    override suspend fun registerUserWithSocial(request: UserAuthSocialRequest): Result<UserSocialAuthResponse> {
        return execute { registerStrategy.registerUserWithSocial(request) }
    }
}
