package editpassword

import androidx.lifecycle.MutableLiveData
import app.presentation.BaseViewModel
import app.validation.EmailValidationState

/** The forgot-password screen: the e-mail a new password is sent to. */
interface EditUserPasswordViewModel : BaseViewModel {
    fun getLoading(): MutableLiveData<Boolean>
    fun getSuccessMessage(): MutableLiveData<String>
    fun getErrorMessage(): MutableLiveData<String>
    fun getValidateEmailFields(): EmailValidationState
    fun isProgressBarShow(): MutableLiveData<Boolean>
    fun changeUserPassword(email: String)
}
