package app.validation

import android.content.res.Resources
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import com.misato.R

/**
 * The error text of each sign-in and sign-up field (null: no error), set by the form checks and
 * by the server's field errors.
 */
class UserFieldErrors(private val resources: Resources) {
    val firstNameErrorLiveData = MutableLiveData<String>()
    val lastNameErrorLiveData = MutableLiveData<String>()
    val dateErrorLiveData = MutableLiveData<String>()
    val emailErrorLiveData = MutableLiveData<String>()
    val emailConfirmErrorLiveData = MutableLiveData<String>()
    val passwordErrorLiveData = MutableLiveData<String>()
    val passwordConfirmErrorLiveData = MutableLiveData<String>()
    val isUserAgreedErrorLiveData = MutableLiveData<String>()
    /** The name the sign-up binding reads it by (a Kotlin "is" property has no "get" getter). */
    fun getIsUserAgreedErrorLiveData() = isUserAgreedErrorLiveData
    private val generalError = MutableLiveData<String>()

    /** Whether the e-mail of the last sign-in check was well formed. */
    val isCorrect = MutableLiveData<Boolean>()

    fun getGeneralError(): MutableLiveData<String> = generalError

    fun validate(data: LoginValidationData): Boolean {
        val emailValid = checkEmail(data.email)
        isCorrect.value = emailValid
        return emailValid and check(passwordErrorLiveData, data.password.isNotEmpty(), R.string.empty_field)
    }

    /** Every field is checked, so each wrong one shows its error. */
    fun isValid(data: RegistrationValidationData): Boolean = listOf(
        check(firstNameErrorLiveData, data.firstName.isNotBlank(), R.string.empty_field),
        check(lastNameErrorLiveData, data.lastName.isNotBlank(), R.string.empty_field),
        check(dateErrorLiveData, listOf(data.dayOfBirthYear, data.monthOfBirthYear, data.birthYear).all { it.isNotBlank() }, R.string.date_empty),
        checkEmail(data.email),
        check(emailConfirmErrorLiveData, data.confirmEmail.trim() == data.email.trim(), R.string.email_mismatch),
        check(passwordErrorLiveData, data.password.isNotEmpty(), R.string.empty_field) &&
            check(passwordErrorLiveData, PASSWORD_RULE.matches(data.password), R.string.password_format),
        check(passwordConfirmErrorLiveData, data.confirmPassword == data.password, R.string.password_mismatch)
    ).all { it }

    /** A field the form does not have (null) is ignored. */
    fun setFieldError(field: UserField?, message: String?) {
        field?.let { liveDataOf(it).value = message }
    }

    fun clearFieldError(field: UserField) {
        liveDataOf(field).value = null
    }

    private fun checkEmail(email: String): Boolean =
        check(emailErrorLiveData, email.isNotBlank(), R.string.empty_field) &&
            check(emailErrorLiveData, Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches(), R.string.email_format)

    private fun check(error: MutableLiveData<String>, valid: Boolean, messageId: Int): Boolean {
        error.value = if (valid) null else resources.getString(messageId)
        return valid
    }

    private fun liveDataOf(field: UserField): MutableLiveData<String> = when (field) {
        UserField.FIRST_NAME -> firstNameErrorLiveData
        UserField.LAST_NAME -> lastNameErrorLiveData
        UserField.DATE -> dateErrorLiveData
        UserField.EMAIL -> emailErrorLiveData
        UserField.CONFIRM_EMAIL -> emailConfirmErrorLiveData
        UserField.PASSWORD -> passwordErrorLiveData
        UserField.CONFIRM_PASSWORD -> passwordConfirmErrorLiveData
    }

    private companion object {
        /** At least 8 characters, with a letter and a digit (as the server and PasswordValidator). */
        val PASSWORD_RULE = Regex("^(?=.*[A-Za-z])(?=.*\\d).{8,}$")
    }
}
