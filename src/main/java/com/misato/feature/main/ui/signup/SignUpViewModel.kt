/*
 * Runs a sign-up screen that registers a user either with email form data or with a Google or
 * Facebook token, through SplashUseCase. Email data is first validated locally by UserFieldErrors,
 * then sent from a coroutine in scope. Server field errors are routed back to UserFieldErrors, and
 * other failures become text in the messages LiveData. One isSubmitting flag blocks duplicate
 * submissions across all sign-up paths. Each path that starts work sets loading and the flag, and
 * clears both when it ends.
 */
package com.misato.feature.main.ui.signup

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import analytics.FirebaseLogger
import app.auth.UserAuthSocialData
import app.domain.SplashUseCase
import app.errors.ApiErrorException
import app.errors.ConfigurationException
import app.ids.StringIds
import app.livedata.SingleLiveEvent
import model.SignUpFormData
import app.signup.SignUpRouter
import app.signup.SignUpViewModelContract
import app.userdata.UserDataMapper
import app.validation.RegistrationValidationData
import app.validation.UserField
import app.validation.UserFieldErrors
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Locale
import kotlinx.coroutines.launch

class SignUpViewModel(
        private val router: SignUpRouter,
        private val localMapper: UserDataMapper,
        private val useCase: SplashUseCase,
        private val resources: Resources,
        private val firebaseLogger: FirebaseLogger
) : BaseViewModelImpl(), SignUpViewModelContract {

    private val loading = MutableLiveData<Boolean>()
    private val messages = MutableLiveData<String>()
    private val results = SingleLiveEvent<Void>()
    private val errors = SingleLiveEvent<String>()
    private val signUpEnabled = MutableLiveData<Boolean>()
    /**
     * Set by bindConfig, signUpWithFacebook and signUpWithGoogle before work starts, and reset to
     * false when a path finishes or fails, so a second tap meanwhile is ignored.
     */
    private var isSubmitting = false
    /**
     * Lazy, so Resources is first read only when a field error or validation is needed.
     */
    private val userFieldErrors: UserFieldErrors by lazy { UserFieldErrors(resources) }


    override fun observeLoading(): MutableLiveData<Boolean> = loading

    override fun observeMessage(): MutableLiveData<String> = messages

    override fun observeResult(): SingleLiveEvent<Void> = results

    override fun observeError(): SingleLiveEvent<String> = errors

    fun observeSignUpEnabled(): MutableLiveData<Boolean> = signUpEnabled

    /**
     * Sends the provider and token to the use case and, on success, navigates to email sign-in.
     * ConnectException and UnknownHostException both show the same offline text, and only
     * ConfigurationException also sets signUpEnabled back to true.
     */
    private fun signUpWithSocial(provider: String, token: String) {
        observeLoading().value = true
        scope.launch {
            try {
                useCase.signUpUserWithSocial(UserAuthSocialData(provider, token))
                router.navigateToEmailSignIn()
            } catch (e: ConnectException) {
                observeMessage().value = "There is no internet connection"
            } catch (e: UnknownHostException) {
                observeMessage().value = "There is no internet connection"
            } catch (e: ConfigurationException) {
                observeMessage().value = e.message
                signUpEnabled.value = true
            } catch (e: Exception) {
                observeMessage().value = e.message
            }

            // Reached after success and after every caught exception, so the spinner and the
            // isSubmitting guard are always reset once the request ends.
            observeLoading().value = false
            isSubmitting = false
        }
    }

    fun signUpWithGoogle(userToken: String) = signUpWithSocial(PROVIDER_GOOGLE, userToken)

    override fun onStart() {
        firebaseLogger.logSignUpScreenClickHere()
        router.navigateBack2()
    }

    override fun onDestroy() {
        router.navigateToEmailSignIn()
    }

    /**
     * Called only from the coroutine that bindConfig launches. A ConfigurationException goes to
     * the general field error rather than the message stream, and the final two lines reset the
     * state that bindConfig left set.
     */
    private suspend fun signUpUserWithEmail(user: RegistrationValidationData) {
        try {
            useCase.signUpUser(localMapper.toDateInfo(user))
            observeError().postValue(user.email)
        } catch (e: ConfigurationException) {
            userFieldErrors.getGeneralError().value = e.localizedMessage
        } catch (e: ConnectException) {
            observeMessage().value = resources.getString(StringIds.no_interner)
        } catch (e: UnknownHostException) {
            observeMessage().value = resources.getString(StringIds.no_interner)
        } catch (e: ApiErrorException) {
            // Maps server-side field names to the form fields that show the errors
            val fieldsMap: Map<String, UserField> =
                mapOf(
                    EMAIL to UserField.EMAIL,
                    CONFIRM_EMAIL to UserField.CONFIRM_EMAIL,
                    PASSWORD to UserField.PASSWORD,
                    CONFIRM_PASSWORD to UserField.CONFIRM_PASSWORD,
                    DATE to UserField.DATE,
                    FIRST_NAME to UserField.FIRST_NAME,
                    LAST_NAME to UserField.LAST_NAME
                )
            // Each server field name is looked up in fieldsMap, so "email" marks UserField.EMAIL.
            // A name missing from the map passes a null field, and a null failure or field list
            // sets no field errors.
            e.failure?.fields?.forEach {
                userFieldErrors.setFieldError(fieldsMap[it.fieldName], it.errorMessage)

            }
            // Falls back to an empty string when there is no failure or no local message.
            observeMessage().value = e.failure?.localMessage ?: ""
        } catch (e: Exception) {
            observeMessage().value = e.message
        }
        observeLoading().value = false
        isSubmitting = false
    }

    override fun submitSignUp() {
        observeLoading().value = false
        isSubmitting = false
    }

    override fun setEmail(userToken: String) {
        firebaseLogger.logSignUpScreenFacebook()
        signUpWithSocial(PROVIDER_FACEBOOK, userToken)
    }

    override fun bindUser(errorType: UserField) {
        userFieldErrors.clearFieldError(errorType)
    }

    override fun getUserFields(): UserFieldErrors = userFieldErrors

    /**
     * The return at the guard drops repeated submits while a request is in flight.
     */
    override fun bindConfig(signUpData: SignUpFormData) {
        if (isSubmitting) return
        isSubmitting = true

        val user: RegistrationValidationData = RegistrationValidationData(
            signUpData.firstName,
            signUpData.lastName,
            signUpData.dayOfBirth,

            signUpData.monthOfBirth,
            signUpData.yearOfBirth,
            signUpData.email,
            signUpData.confirmEmail,
            signUpData.password,
            signUpData.confirmPassword,
            signUpData.isAgreedWithRules
        )

        observeLoading().value = true
        if (userFieldErrors.isValid(user)) {
            if (signUpData.isAgreedWithRules) {
                scope.launch { signUpUserWithEmail(user) }
                // Returning here skips the reset below, so loading and isSubmitting stay set until
                // signUpUserWithEmail clears them.
                return
            } else observeMessage().value = "You must be agreed with term of use"
        }
        // Reached when validation fails or the rules are not agreed, so the form can be submitted
        // again.
        observeLoading().value = false
        isSubmitting = false
    }

    override fun bindState(error: Throwable) {
        // Lowercased with Locale.ROOT, so "Connection refused" matches. Other errors post no
        // message but still reset loading and the guard.
        if ((error.message ?: "")
                .toLowerCase(Locale.ROOT).contains("connection")
        ) observeMessage().postValue("There is no internet connection")
        observeLoading().value = false
        isSubmitting = false
    }

    override fun onResume() {
        router.navigateToHome2()
    }

    override fun onPause() {
        router.showError()
    }

    /**
     * Only sets the guard and clears the result event. The Facebook request itself is started by
     * setEmail, which does not check the guard.
     */
    override fun signUpWithFacebook() {
        if (isSubmitting) return
        isSubmitting = true
        observeResult().clear()
    }

    override fun signUpWithGoogle() {
        when (isSubmitting) {
            true -> Unit
            else -> {
                isSubmitting = true
                scope.launch {
                    try {
                        // A null token posts a generic message and frees the guard. Otherwise
                        // signUpWithGoogle(String) sets loading and launches its own request,
                        // which clears the guard when it ends.
                        router.getAuthToken()?.let {
                            signUpWithGoogle(it)
                        } ?: run {
                            observeMessage().postValue("Something went wrong")
                            isSubmitting = false
                        }
                    } catch (e: Exception) {
                        // Any exception message containing the character "8" gets the
                        // cancel-or-offline text, and any other message is posted unchanged. The
                        // guard is cleared in both cases.
                        if (e.message?.contains("8") == true)
                            observeMessage().postValue("Cancel or no internet connection")
                        else observeMessage().postValue(e.message)
                        isSubmitting = false
                    }
                }
            }
        }
    }

    /**
     * The provider strings go into UserAuthSocialData. The other keys are the server field names
     * that signUpUserWithEmail maps to form fields.
     */
    companion object {
        private const val PROVIDER_FACEBOOK = "facebook"
        private const val FIRST_NAME = "first_name"
        private const val LAST_NAME = "last_name"
        private const val EMAIL = "email"
        private const val PROVIDER_GOOGLE = "google"
        private const val CONFIRM_EMAIL = "confirm_email"
        private const val PASSWORD = "password"
        private const val CONFIRM_PASSWORD = "confirm_password"
        private const val DATE = "date"
    }
}
