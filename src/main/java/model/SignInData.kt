package model

/** The sign-in form, bound two-way to its fields. */
class SignInData {
    var email: String = ""
    var password: String = ""
}
