/*
 * Drives the change-password screen by validating the three entered passwords, then asking the
 * user-profile use case to change the password inside a coroutine. The result goes out through
 * LiveData: true on the password-changed event for success, or text in the error message for
 * failure. The loading flag is raised before validation and lowered on failed validation, on
 * success and on each caught exception. The lazily built password validator is used both for
 * validation and for clearing errors.
 */
package com.misato.feature.main.ui.userProfile.editProfile.changePassword

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.errors.ApiException
import app.errors.ConfigurationException
import app.ids.StringIds
import navigation.Router
import app.userprofile.UserProfileUseCase
import app.validation.PasswordErrorType
import app.validation.PasswordValidator
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class ChangePasswordViewModel(
    private val router: Router,
    private val resources: Resources,
    private val useCase: UserProfileUseCase,
) : BaseViewModelImpl(), navigation.ChangePasswordViewModel {

    /**
     * Lazy, so one validator is built on first use and that same instance is returned to callers
     * and used by validate and clearError.
     */
    private val validatorDelegate by lazy { PasswordValidator(resources) }

    private val passwordChangedEvent: MutableLiveData<Boolean> = MutableLiveData()
    private val errorMessage: MutableLiveData<String?> = MutableLiveData()
    /**
     * Starts at false so observers see a not-loading state before any request.
     */
    private val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun getPasswordValidator() = validatorDelegate

    override fun getPasswordChangedEvent(): MutableLiveData<Boolean> {
        return passwordChangedEvent
    }

    override fun getLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

    override fun changeUserPassword(
        currentPassword: String,
        newPassword: String,
        newPasswordConfirm: String
    ) {
        getLoading().value = true
        val validator: PasswordValidator = getPasswordValidator()
        // Only a true result starts the network call; a false result just stops loading and leaves
        // errorMessage unchanged.
        if (validator.validate(currentPassword, newPassword, newPasswordConfirm)) {
            getActiveScope().launch {
                changeUserPasswordAfterValidation(currentPassword, newPassword)
            }
        } else {
            getLoading().value = false
        }
    }

    override fun getErrorMessage() = errorMessage

    /**
     * Clears the validator's error for this one type without touching loading or the network.
     */
    override fun handleError(errorType: PasswordErrorType) {
        val validator: PasswordValidator = getPasswordValidator()
        validator.clearError(errorType)
    }

    private suspend fun changeUserPasswordAfterValidation(
        currentPassword: String,
        newPassword: String
    ) {
        try {
            useCase.changePassword(currentPassword, newPassword)
            // postValue delivers the event to the main thread later, whereas loading and
            // errorMessage are set directly through value.
            passwordChangedEvent.postValue(true)
            getLoading().value = false
        } catch (e: ApiException) {
            // Shows the exception's own message, which may be null because errorMessage accepts
            // null.
            errorMessage.value = e.message
            getLoading().value = false
        } catch (e: ConfigurationException) {
            errorMessage.value = e.message
            getLoading().value = false
        } catch (e: ConnectException) {
            // Network failures show a generic connection message instead of the exception text
            errorMessage.value = resources.getString(StringIds.connectionError)
            getLoading().value = false
        } catch (e: UnknownHostException) {
            errorMessage.value = resources.getString(StringIds.connectionError)
            getLoading().value = false
        } catch (e: IOException) {
            errorMessage.value = resources.getString(StringIds.connectionError)
            getLoading().value = false
        }

    }
}
