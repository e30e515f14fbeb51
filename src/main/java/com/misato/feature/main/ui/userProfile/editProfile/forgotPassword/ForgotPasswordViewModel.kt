/*
 * Checks an email address and asks the user-profile use case to send a password change for it,
 * then reports the outcome through LiveData fields that a view observes. changeUserPassword sets
 * progress and runs the validator right away. Only a valid address starts a coroutine in
 * activeScope, which calls changeUserPasswordAfterValidation. That method posts loading and
 * success when the call returns. It shows API errors on the validator's email error field and
 * turns connection failures into a localized message. Each of these branches clears progress.
 */
package com.misato.feature.main.ui.userProfile.editProfile.forgotPassword

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl
import app.errors.ApiException
import editpassword.EditUserPasswordViewModel
import forgotpassword.ForgotPasswordRouter
import app.ids.StringIds
import kotlinx.coroutines.launch
import app.userprofile.UserProfileUseCase
import app.validation.EmailValidationState
import java.net.ConnectException
import java.net.UnknownHostException

class ForgotPasswordViewModel(private val router: ForgotPasswordRouter, private val resources: Resources, private val useCase: UserProfileUseCase) : BaseViewModelImpl(), EditUserPasswordViewModel {

    /**
     * Built on the first getValidateEmailFields call and reused, so errors posted to its emailErrorLiveData
     * reach the observers of that same instance.
     */
    private val validatorLazy = lazy { EmailValidationState(resources) }
    private val loading = MutableLiveData<Boolean>()
    private val errorMessage: MutableLiveData<String> = MutableLiveData()
    private val successMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts at false, so an observer sees the bar hidden before any request is made.
     */
    private val progress: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    override fun getSuccessMessage(): MutableLiveData<String> {
        return successMessage
    }

    override fun getValidateEmailFields(): EmailValidationState {
        return validatorLazy.value
    }

    override fun isProgressBarShow(): MutableLiveData<Boolean> {
        return progress
    }

    override fun changeUserPassword(email: String) {
        // Progress is raised before validation, so an invalid email shows it only briefly before
        // the else branch resets it.
        progress.value = true
        if (getValidateEmailFields().validate(email)) {
            activeScope.launch {
                changeUserPasswordAfterValidation(email)
            }
        } else {
            progress.value = false
        }
    }

    private suspend fun changeUserPasswordAfterValidation(email: String){
        try {
            // If changePassword throws, the posts below are skipped, so loading and successMessage
            // only fire after a completed call.
            useCase.changePassword(email)
            loading.postValue(true)
            progress.value = false
            // The success payload is the email address itself, not display text.
            successMessage.postValue(email)
        } catch (e: ApiException) {
            // The API message goes to the same cached validator's email error LiveData, so it
            // shows as a field error rather than through errorMessage.
            getValidateEmailFields().emailErrorLiveData.postValue(e.message)
            progress.value = false
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException produce the same localized
            // connection-error string.
            errorMessage.value = resources.getString(StringIds.CONNECTION_ERROR)
            progress.value = false
        } catch (e: UnknownHostException) {
            errorMessage.value = resources.getString(StringIds.CONNECTION_ERROR)
            progress.value = false
        }
    }

    override fun getErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }
}
