/*
 * AuthUserInteractor runs sign-in, sign-up and social authentication against a remote repository
 * and records the result locally. Each entry point maps its input through AuthMapper, calls the
 * matching repository method and switches on the returned result type. A success goes to
 * saveAuthResponse, which stores the account and its token in AccountStore. An error is turned
 * into an exception: ApiErrorException carries mapped field errors, and ConfigurationException
 * carries the error message. getStartDestination only reads the token that the store currently
 * holds.
 */
package app.domain

import app.account.AccountStore
import app.account2.Account2
import app.auth.UserAuthSocialData
import app.auth.UserLoginData
import app.auth.UserRegisterData
import app.auth.mapper.AuthMapper
import app.errors.ApiErrorException
import app.errors.ConfigurationException
import com.misato.source.remote.data.common.result.ErrorResult
import com.misato.source.remote.data.common.result.SuccessResult
import com.misato.source.remote.data.response.auth.AbstractAuthResponse
import com.misato.source.remote.data.response.auth.UserAuthResponse
import com.misato.source.remote.data.response.auth.UserSocialAuthResponse
import com.misato.source.remote.exceptions.ErrorResultType
import com.misato.source.remote.exceptions.WrongValidationException
import remote.auth.AuthRepository

class AuthUserInteractor(
    private val authRemoteRepository: AuthRepository,
    private val mapper: AuthMapper,
    private val accountManager: AccountStore,
) : SplashUseCase {

    /**
     * Returns the store's current account token unchanged as the start destination.
     */
    override suspend fun getStartDestination(): String? {
        return accountManager.getCurrentAccountToken()
    }

    override suspend fun signInUser(data: UserLoginData) {
        val model = mapper.mapLogin(data)
        // A SuccessResult is persisted and the call returns. An ErrorResult is always rethrown by
        // throwSignInError. Any other result type raises IllegalStateException, so the caller
        // either gets a saved session or an exception.
        when (val result = authRemoteRepository.loginUser(model)) {
            is SuccessResult -> {
                saveAuthResponse(result.data)
            }

            is ErrorResult -> {
                throwSignInError(result)
            }

            else -> throw IllegalStateException("Invalid result")
        }
    }

    override suspend fun signInUserWithSocial(data: UserAuthSocialData) {
        val model = mapper.mapAuth(data)
        when (val result = authRemoteRepository.loginUserWithSocial(model)) {
            is SuccessResult -> {
                saveAuthResponse(result.data)
            }

            is ErrorResult -> {
                // Social sign-in does no validation mapping. Any error's message is wrapped
                // directly in ConfigurationException.
                throw ConfigurationException(result.error.message!!)
            }

            else -> throw IllegalStateException("Invalid result")
        }
    }

    override suspend fun signUpUser(data: UserRegisterData) {
        val model = mapper.mapRegister(data)
        when (val result = authRemoteRepository.registerUser(model)) {
            is SuccessResult -> {
                saveAuthResponse(result.data)
            }

            is ErrorResult -> {
                throwSignUpError(result)
            }

            else -> throw IllegalStateException("Invalid result")
        }
    }

    override suspend fun signUpUserWithSocial(data: UserAuthSocialData) {
        val model = mapper.mapAuth(data)
        when (val result = authRemoteRepository.registerUserWithSocial(model)) {
            is SuccessResult -> {
                saveAuthResponse(result.data)
            }

            is ErrorResult -> {
                throwSocialAuthError(result)
            }

            else -> throw IllegalStateException("Invalid result")
        }
    }

    /**
     * Builds an Account2 from the response user's id and type. The account is added before the
     * token is saved.
     */
    suspend fun saveAuthResponse(response: AbstractAuthResponse) {
        val account = Account2(
            response.user.id,
            response.user.type
        )

        accountManager.addAccount(account)
        accountManager.saveToken(response.token.authToken)
    }

    /**
     * Returning Nothing lets the error branch end the when expression without a value. Validation
     * failures become field errors, and ErrorResultType becomes ConfigurationException.
     */
    private fun throwSignInError(result: ErrorResult<UserAuthResponse>): Nothing {
        when (result.error) {
            is WrongValidationException -> {
                // The explicit cast gives access to validationResponse, which the mapper turns
                // into the field error for ApiErrorException.
                val fieldError = mapper.mapValidationError((result.error as WrongValidationException).validationResponse)
                throw ApiErrorException(fieldError)
            }

            is ErrorResultType -> {
                throw ConfigurationException(result.error.message!!)
            }

            else -> throw IllegalStateException("Invalid result")
        }
    }

    private fun throwSignUpError(result: ErrorResult<UserAuthResponse>): Nothing {
        when (result.error) {
            is ErrorResultType -> {
                // Unlike sign-in, a missing message is replaced by an empty string here.
                throw ConfigurationException(result.error.message ?: "")
            }

            is WrongValidationException -> {
                val fieldError = mapper.mapValidationError((result.error as WrongValidationException).validationResponse)
                throw ApiErrorException(fieldError)
            }

            else -> throw IllegalStateException("Invalid result")
        }
    }

    /**
     * Validation errors are not mapped to field errors for social sign-up. Both known error types
     * end up as ConfigurationException with their message.
     */
    private fun throwSocialAuthError(result: ErrorResult<UserSocialAuthResponse>): Nothing {
        when (result.error) {
            is WrongValidationException -> {
                throw ConfigurationException(result.error.message!!)
            }

            is ErrorResultType -> {
                throw ConfigurationException(result.error.message!!)
            }

            else -> throw IllegalStateException("Invalid result")
        }
    }
}
