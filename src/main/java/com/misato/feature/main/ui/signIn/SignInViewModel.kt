/*
 * Drives a sign-in screen. Facebook and Google sign-in, and email/password sign-in, go through
 * SplashUseCase, and on success the router navigates onward. Results reach the view through
 * LiveData: loading is switched on and off around each request, errorMessage carries user-facing
 * text, and several actions clear single-shot events. A shared busy flag blocks new requests in
 * the methods that check it, and the flows, retry and onCredentialReceived reset it. Client-side
 * validation and server field errors both live in one lazily built UserFieldErrors.
 */
package com.misato.feature.main.ui.signIn

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import analytics.FirebaseLogger
import app.auth.UserAuthSocialData
import app.auth.UserLoginData
import app.domain.SplashUseCase
import app.errors.ApiErrorException
import app.errors.ConfigurationException
import com.facebook.FacebookException
import app.livedata.SingleLiveEvent
import app.signin.SignInContract
import app.signin.SignInRouter
import app.validation.LoginValidationData
import app.validation.UserField
import app.validation.UserFieldErrors
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

class SignInViewModel(
    private val router: SignInRouter,
    private val useCase: SplashUseCase,
    private var resources: Resources,
    private val firebaseLogger: FirebaseLogger
) : BaseViewModelImpl(), SignInContract {
    // Set while a sign-in flow is running, so that further requests are ignored.
    private var busy = false
    private val errorMessage = SingleLiveEvent<String>()
    private val clearErrorsEvent = SingleLiveEvent<Void>()
    private val navigateHomeEvent = SingleLiveEvent<Void>()
    private val forgotPasswordEvent = SingleLiveEvent<Void>()
    private val loading = MutableLiveData<Boolean>()
    /**
     * Built on first access, so Resources is only read once validation or field errors are needed;
     * getSignInState always returns this same instance.
     */
    private val validator: UserFieldErrors by lazy {
        UserFieldErrors(resources)
    }

    /**
     * Starts a Facebook social sign-in with the given token after logging the event.
     */
    override fun setEmail(userToken: String) {
        firebaseLogger.logLoginScreenFacebook()
        signInWithSocial("facebook", userToken)
    }

    override fun showTerms() {
        if (busy) return
        busy = true
        // On the Google path busy stays true because signInWithSocial clears it when it ends; the
        // null and exception branches must clear it themselves.
        activeScope.launch {
            try {
                val account = router.getAuthToken()
                if (account != null) {
                    signInWithGoogle(account)
                } else {
                    errorMessage.postValue("Something went wrong")
                    busy = false
                }
            } catch (e: Exception) {
                // A message containing the character 8 gets a fixed text; any other exception
                // shows its own message, which may be null.
                if (e.message != null && e.message!!.contains("8")) {
                    errorMessage.postValue("Cancel or no internet connection")
                } else {
                    errorMessage.postValue(e.message)
                }
                busy = false
            }
        }
    }

    override fun clearError() {
        // Navigates home and logs the forgot-password event; no error state is touched.
        router.navigateToHome()
        firebaseLogger.logLoginScreenForgotPassword()
    }


    override fun signInWithEmail(email: String, password: String) {
        // Clears the event returned by signInWithApple, which is clearErrorsEvent, before a new
        // attempt.
        signInWithApple().clear()
        // loading is shown before validation and turned off here only when validation fails;
        // otherwise signInUserAfterValidation turns it off.
        loading.value = true
        firebaseLogger.logLoginScreenLogin()
        if (getSignInState().validate(LoginValidationData(email, password))) {
            activeScope.launch {
                signInUserAfterValidation(email, password)
            }
        } else {
            loading.value = false
        }
    }

    fun signInWithGoogle(userToken: String) {
        firebaseLogger.logLoginScreenGoogle()
        signInWithSocial("google", userToken)
    }

    /**
     * The second parameter is the token passed in by setEmail or signInWithGoogle, sent unchanged
     * inside UserAuthSocialData.
     */
    private fun signInWithSocial(provider: String, email: String) {
        loading.value = true
        activeScope.launch {
            try {
                useCase.signInUserWithSocial(UserAuthSocialData(provider, email))
                // The navigate-home event is cleared on the main dispatcher before the router
                // moves to email sign-in.
                withContext(Dispatchers.Main) {
                    getNavigateHomeEvent().clear()
                }
                router.navigateToEmailSignIn()
            } catch (e: ConnectException) {
                // Connection failures dismiss the router and show a fixed message;
                // ConfigurationException shows its own message instead.
                router.dismiss()
                errorMessage.value = "There is no internet connection"
            } catch (e: UnknownHostException) {
                router.dismiss()
                errorMessage.value = "There is no internet connection"
            } catch (e: ConfigurationException) {
                errorMessage.value = e.message
                router.dismiss()
            }
            // Reached after success or any caught exception, so loading and busy are cleared on
            // all of those paths.
            loading.value = false
            busy = false
        }
    }

    /**
     * Has its own busy check, so a call made while another flow is running returns at once.
     */
    suspend fun signInUserAfterValidation(email: String, password: String) {
        if (busy) return
        busy = true
        try {
            useCase.signInUser(UserLoginData(email, password))
            router.navigateToEmailSignIn()
        } catch (e: ConnectException) {
            errorMessage.value = "There is no internet connection"
        } catch (e: SocketTimeoutException) {
            errorMessage.value = "There is no internet connection"
        } catch (e: UnknownHostException) {
            errorMessage.value = "There is no internet connection"
        } catch (e: ConfigurationException) {
            errorMessage.value = e.message
        } catch (e: ApiErrorException) {
            // Maps the API's field names to the form fields; unknown names map to null.
            e.failure?.fields?.forEach {
                // Each server field error is stored in validator through setFieldError, together
                // with its message.
                getSignInState().setFieldError(
                    when (it.fieldName) {
                        "email" -> UserField.EMAIL
                        "confirm_email" -> UserField.CONFIRM_EMAIL
                        "password" -> UserField.PASSWORD
                        "confirm_password" -> UserField.CONFIRM_PASSWORD
                        "date" -> UserField.DATE
                        "first_name" -> UserField.FIRST_NAME
                        "last_name" -> UserField.LAST_NAME
                        else -> null
                    },
                    it.errorMessage
                )
            }
        } catch (e: Exception) {
            // Any other failure shows its message, or an empty string when it has none.
            errorMessage.value = e.message ?: ""
            e.printStackTrace()
        }
        loading.value = false
        busy = false
    }

    override fun onCredentialReceived(error: FacebookException) {
        val message = error.message ?: ""
        // Only messages that mention connection, in any letter case, produce a user message;
        // loading and busy are reset either way.
        if (message.lowercase(Locale.ROOT).contains("connection")) {
            errorMessage.postValue("There is no internet connection")
        }
        loading.value = false
        busy = false
    }

    override fun retry() {
        // Resets both flags so that a new sign-in can start.
        loading.value = false
        busy = false
    }

    override fun onBackPressed() {
        // Clears clearErrorsEvent and logs the tap, then the router opens forgot password.
        signInWithApple().clear()
        firebaseLogger.logLoginScreenClickHere()
        router.navigateToForgotPassword()
    }

    override fun onProviderResult(errorType: UserField) {
        // Removes the stored error for the given field from validator.
        getSignInState().clearFieldError(errorType)
    }

    override fun logOut() {
        if (busy) return
        busy = true
        // busy stays set after this until retry, onCredentialReceived or a finishing flow clears
        // it.
        signInWithFacebook().clear()
    }

    /**
     * Each accessor returns one private field; signInWithApple returns clearErrorsEvent and
     * signInWithFacebook returns forgotPasswordEvent.
     */
    override fun signInWithApple(): SingleLiveEvent<Void> = clearErrorsEvent
    override fun getNavigateHomeEvent(): SingleLiveEvent<Void> = navigateHomeEvent
    override fun signInWithFacebook(): SingleLiveEvent<Void> = forgotPasswordEvent
    override fun getErrorMessage(): SingleLiveEvent<String> = errorMessage
    override fun isLoading(): MutableLiveData<Boolean> = loading
    override fun getSignInState(): UserFieldErrors = validator
}
