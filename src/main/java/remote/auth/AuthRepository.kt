/*
 * The server's e-mail and social sign-in and sign-up calls, each suspending and giving back a
 * Result around its response.
 */
package remote.auth

import auth.request.UserAuthSocialRequest
import auth.request.UserLoginRequest
import auth.request.UserRegisterRequest
import com.misato.source.remote.data.common.result.Result
import com.misato.source.remote.data.response.auth.UserAuthResponse
import com.misato.source.remote.data.response.auth.UserSocialAuthResponse

/**
 * Sign-in and sign-up calls of the server.
 */
interface AuthRepository {
    /**
     * E-mail and password sign-in; the e-mail calls give a UserAuthResponse.
     */
    suspend fun loginUser(request: UserLoginRequest): Result<UserAuthResponse>
    suspend fun registerUser(request: UserRegisterRequest): Result<UserAuthResponse>
    /**
     * The social calls take the provider and its token and give a UserSocialAuthResponse.
     */
    suspend fun loginUserWithSocial(request: UserAuthSocialRequest): Result<UserSocialAuthResponse>
    suspend fun registerUserWithSocial(request: UserAuthSocialRequest): Result<UserSocialAuthResponse>
}
