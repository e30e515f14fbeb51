package app.validation

import android.content.res.Resources
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import com.misato.R
import user.UserInformation

/** The edit-profile form's checks and the error text of each field (null: no error). */
class UserEditFields(private val resources: Resources) {

    val firstNameErrorLiveData = MutableLiveData<String?>()
    val lastNameErrorLiveData = MutableLiveData<String?>()
    val dateErrorLiveData = MutableLiveData<String?>()
    val emailErrorLiveData = MutableLiveData<String?>()

    /** Names must not be blank, the date of birth is needed and the email must look valid. */
    fun validate(info: UserInformation): Boolean {
        firstNameErrorLiveData.value = error(info.firstName.isBlank(), R.string.profile_enter_first_name)
        lastNameErrorLiveData.value = error(info.lastName.isBlank(), R.string.profile_enter_last_name)
        dateErrorLiveData.value = error(
            listOf(info.dayOfBirth, info.monthOfBirth, info.yearOfBirth).any { it.isNullOrBlank() },
            R.string.profile_enter_date
        )
        emailErrorLiveData.value = error(
            !Patterns.EMAIL_ADDRESS.matcher(info.email.trim()).matches(), R.string.profile_enter_email
        )
        return listOf(firstNameErrorLiveData, lastNameErrorLiveData, dateErrorLiveData, emailErrorLiveData)
            .all { it.value == null }
    }

    /** Clears the error of this field, as its text changes. */
    fun showError(field: UserField) {
        when (field) {
            UserField.FIRST_NAME -> firstNameErrorLiveData.value = null
            UserField.LAST_NAME -> lastNameErrorLiveData.value = null
            UserField.DATE -> dateErrorLiveData.value = null
            UserField.EMAIL -> emailErrorLiveData.value = null
            else -> Unit
        }
    }

    private fun error(failed: Boolean, message: Int) = if (failed) resources.getString(message) else null
}
