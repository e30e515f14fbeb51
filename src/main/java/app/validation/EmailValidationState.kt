/*
 * Validates one e-mail address and publishes a localized error for the form.
 */
package app.validation

import android.content.res.Resources
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import com.misato.R

/** The check of the forgot-password e-mail; emailErrorLiveData holds its error (null: none). */
class EmailValidationState(private val resources: Resources) {
    val emailErrorLiveData = MutableLiveData<String>()

    fun validate(email: String): Boolean {
        // Blank is tested first, so "  " shows empty_field rather than email_format; the address
        // is trimmed before matching.
        val messageId = when {
            email.isBlank() -> R.string.empty_field
            !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() -> R.string.email_format
            else -> null
        }
        // A valid address sets null, which clears any earlier error.
        emailErrorLiveData.value = messageId?.let { resources.getString(it) }
        return messageId == null
    }
}
