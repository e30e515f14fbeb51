package model

/** The sign-in form, bound two-way to its fields. */
class SignInData : androidx.databinding.BaseObservable() {
    var email: String = ""
    var password: String = ""
}
