/*
 * Form fields, all starting empty or unchecked, so a fresh form is blank.
 */
package model

/** The sign-up form, bound two-way to its fields. */
class SignUpFormData : androidx.databinding.BaseObservable() {
    var firstName: String = ""
    var lastName: String = ""
    /**
     * Day, month and year of birth are kept as three separate texts.
     */
    var dayOfBirth: String = ""
    var monthOfBirth: String = ""
    var yearOfBirth: String = ""
    var email: String = ""
    var confirmEmail: String = ""
    var password: String = ""
    var confirmPassword: String = ""
    var isAgreedWithRules: Boolean = false
}
