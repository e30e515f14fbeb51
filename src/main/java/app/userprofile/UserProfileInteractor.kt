/*
 * Turns results from the remote user API into plain returns or exceptions, and keeps a local user
 * store in step with the server. Reading the user needs a current account: it fetches that user
 * over the network, writes the result to the local store, then reads it back and maps it with the
 * account type. Editing sends a mapped update request and stores the profile the server returns.
 * Each remote call is matched on SuccessResult or ErrorResult, and any other result type raises
 * IllegalStateException.
 */
package app.userprofile

import app.account.AccountStore
import app.errors.ApiException
import app.errors.ConfigurationException
import app.errors.ValidationException
import app.user.mapper.UserDataMapper
import app.remote.userprofile.UserApi
import app.session.data.Store
import app.user.UserDataStore
import com.misato.source.remote.data.common.result.ErrorResult
import com.misato.source.remote.data.common.result.SuccessResult
import com.misato.source.remote.exceptions.ErrorResultType
import com.misato.source.remote.exceptions.WrongValidationException
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import user.data.UserEditInformationData
import user.data.UserInformationData
import validation.FieldError

class UserProfileInteractor(
    private val accountManager: AccountStore,
    private val remote: UserApi,
    private val mapper: UserDataMapper,
    private val localDataRepository: UserDataStore,
    private val sessionLocal: Store,
) : UserProfileUseCase {

    override suspend fun changePassword(password: String) {
        val result = remote.uploadAvatar(password)
        when (result) {
            is SuccessResult -> return
            is ErrorResult -> {
                // The error's message must be non-null, or the !! throws NullPointerException in
                // place of ApiException.
                throw ApiException(result.error.message!!)
            }
            else -> {
                throw IllegalStateException("Invalid result")
            }
        }
    }

    override suspend fun activateProfile(): Boolean {
        // Never returns false: success gives true, and any error throws a ValidationException that
        // drops the server's own message.
        val result = remote.logout()
        return when (result) {
            is SuccessResult -> true
            is ErrorResult -> throw ValidationException("Invalid profile activate")
            else -> throw IllegalStateException("Invalid result")
        }
    }

    override suspend fun sendFeedback(token: String) {
        // Errors go through throwError, so a failure surfaces as ConfigurationException, the
        // original IOException, or IllegalStateException.
        when (val result = remote.refreshToken(token)) {
            is SuccessResult -> Unit
            is ErrorResult -> throwError(result)
            else -> throw IllegalStateException("Invalid result")
        }
    }

    override suspend fun changePassword(
        newPassword: String,
        token: String
    ) {
        val result = remote.changeEmail(newPassword, token)
        when (result) {
            is SuccessResult -> return
            is ErrorResult -> throwError(result)
            else -> throw IllegalStateException("Invalid result")
        }
    }

    override suspend fun fetchUserFlow(): Flow<UserInformationData> {
        // requireNotNull throws IllegalArgumentException when there is no current account. The
        // fetch runs before the flow is built, so a network error throws here and no flow is
        // returned.
        val account = requireNotNull(accountManager.getCurrentAccount())
        fetchDataFromNetwork(account.userId)
        // filterNotNull skips emissions while the store holds no user, for example after logOut
        // has called deleteAll.
        return localDataRepository.observeUser().filterNotNull().map { profile ->
            mapper.toUserInformation(
                db = profile,
                userType = account.type
            )
        }
    }

    override suspend fun logOut() {
        // Accounts, then the local user, then the session are cleared; if one call throws, the
        // later stores are left as they were.
        accountManager.removeAllAccounts()
        localDataRepository.deleteAll()
        sessionLocal.clearAll()
    }

    override suspend fun getUser(): UserInformationData {
        val account = requireNotNull(accountManager.getCurrentAccount())
        fetchDataFromNetwork(account.userId)
        // If the store still has no user after the fetch, the !! throws NullPointerException.
        return localDataRepository.getUser()?.let { user ->
            mapper.toUserInformation(
                db = user,
                userType = account.type
            )
        }!!
    }

    override suspend fun editUser(info: UserEditInformationData) {
        // With no current account, or an account with no userId, result is null. No request is
        // sent, and the else branch throws IllegalStateException.
        val result = accountManager.getCurrentAccount()?.userId?.let { userId ->
            remote.updateUser(
                userId,
                mapper.toUpdateRequest(info)
            )
        }

        when (result) {
            is SuccessResult ->
                localDataRepository.updateUser(
                    mapper.toUserProfile(result.data)
                )
            is ErrorResult -> {
                throw ApiException(
                    result.error.message!!,
                    try {
                        (result.error as WrongValidationException).validationResponse.fields.map { fields ->
                            FieldError(
                                fields.fieldName,
                                fields.errorMessage,
                            )
                        }
                    } catch (ignored: Exception) {
                        emptyList()
                    }
                )
            }
            else -> throw IllegalStateException("Invalid result")
        }
    }

    /**
     * Both fetchUserFlow and getUser call this first, so the local store gets the server's copy
     * before it is read.
     */
    internal suspend fun fetchDataFromNetwork(userId: Long) {
        when (val result = remote.getUser(userId)) {
            is SuccessResult -> {
                localDataRepository.updateUser(mapper.toUserProfile(result.data))
            }
            is ErrorResult -> {
                throw ApiException(result.error.message!!)
            }
            else -> throw IllegalStateException("Invalid result")
        }
    }

    /**
     * Declared to return Unit, but every branch throws.
     */
    private fun throwError(result: ErrorResult<String>) {
        when {
            // ErrorResultType and WrongValidationException both become ConfigurationException with
            // the error's message, which must be non-null.
            result.error is ErrorResultType ->
                throw ConfigurationException(result.error.message!!)
            result.error is WrongValidationException ->
                throw ConfigurationException(result.error.message!!)
            // A failed connection is rethrown for the caller's connection message.
            result.error is IOException -> throw result.error
            else -> throw IllegalStateException("Invalid result")
        }
    }

}
