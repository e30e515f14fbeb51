package app.signin

import app.validation.UserField
import com.facebook.FacebookException

// The sign-in screen's names for the members of SignInContract (see SignInViewModel's comments).
fun SignInContract.loginWithFacebook(token: String) = setEmail(token)
fun SignInContract.onAuthCancel() = retry()
fun SignInContract.onAuthError(error: FacebookException) = onCredentialReceived(error)
fun SignInContract.goToSignUpScreen() = onBackPressed()
fun SignInContract.onFieldChanged(field: UserField) = onProviderResult(field)
/** Fires after a social sign-in succeeded. */
fun SignInContract.signInWithGoogle() = getNavigateHomeEvent()

fun analytics.FirebaseLogger.logBackPressed() = logLoginScreenBack()

/** Material has only a setter for the start icon's tint. */
var com.google.android.material.textfield.TextInputLayout.startIconTintList: android.content.res.ColorStateList?
    get() = null
    set(value) = setStartIconTintList(value)
