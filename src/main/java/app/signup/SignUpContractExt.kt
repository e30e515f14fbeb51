/*
 * Gives the sign-up screen its own names for members of the view-model contract, its field errors
 * and the logger; each one forwards to a single member and adds no logic.
 */
package app.signup

import analytics.FirebaseLogger
import app.validation.UserFieldErrors

// The sign-up screen's names for the members of SignUpViewModelContract (see SignUpViewModel).
fun SignUpViewModelContract.signUpWithFacebookAccount(token: String) = setEmail(token)
fun SignUpViewModelContract.onAuthCancel() = submitSignUp()
fun SignUpViewModelContract.onAuthError(error: Throwable) = bindState(error)
fun SignUpViewModelContract.goToSignInScreen() = onStart()
fun SignUpViewModelContract.goToTermAndCondition() = onPause()
fun SignUpViewModelContract.goToPrivacyPolicy() = onResume()
/**
 * Returns the field-error holder that the layout binds to.
 */
fun SignUpViewModelContract.getNavigation(): UserFieldErrors = getUserFields()
/**
 * UserFieldErrors.isValid fills this when any date part is blank.
 */
fun UserFieldErrors.dateOfBirthError() = dateErrorLiveData

fun FirebaseLogger.logBackClick() = logSignUpScreenBack()
