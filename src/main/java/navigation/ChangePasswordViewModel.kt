package navigation

import androidx.lifecycle.MutableLiveData
import app.validation.PasswordErrorType
import app.validation.PasswordValidator

/** What the change-password screen (change_user_password_screen) shows and sends. */
interface ChangePasswordViewModel {

    /** The field checks and their error texts. */
    fun getPasswordValidator(): PasswordValidator

    /** True once the server took the new password. */
    fun getPasswordChangedEvent(): MutableLiveData<Boolean>

    fun getLoading(): MutableLiveData<Boolean>

    /** The server's or the connection's error text. */
    fun getErrorMessage(): MutableLiveData<String?>

    fun changeUserPassword(currentPassword: String, newPassword: String, newPasswordConfirm: String)

    /** Clears the error of the field being edited. */
    fun handleError(errorType: PasswordErrorType)
}
