/*
 * Tests the sign-in view model with a real auth interactor talking to a stub server, and a Router
 * that records navigation. Email sign-in is checked for a wrong password and for invalid fields,
 * where nothing is sent. Facebook and Google sign-in are checked up to the account type saved in
 * AccountStore. navigateToEmailSignIn sets signedIn, which the tests treat as a completed sign-in.
 * getAuthToken returns whatever googleToken holds at the moment of the call.
 */
package com.misato.feature.main.ui.signIn

import analytics.FirebaseLogger
import app.account.AccountStore
import app.fblogin.LoginHelper
import app.integrations.AnalyticsEventLogger
import app.network.authInteractor
import app.network.idleUntil
import app.network.networkKodein
import app.network.signUp
import app.signin.SignInRouter
import android.view.View
import androidx.fragment.app.Fragment
import com.facebook.login.LoginManager
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.AppServer

@RunWith(RobolectricTestRunner::class)
class SignInViewModelTest {

    companion object {
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /** Records where the view model sends the user. */
    private class Router : SignInRouter {
        var signedIn = false
        var googleToken: String? = null
        /**
         * Null until a test sets it, so a Google attempt made earlier gets no token.
         */
        override suspend fun getAuthToken(): String? = googleToken
        override fun navigateToEmailSignIn() { signedIn = true }
        override fun navigateToForgotPassword() {}
        override fun navigateToHome() {}
        override fun dismiss() {}
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built for each test instance after the companion has started the server, so baseUrl is
     * available.
     */
    private val kodein = networkKodein(server.baseUrl())
    private val accounts = kodein.direct.instance<AccountStore>()
    private val router = Router()
    private val logger: FirebaseLogger = AnalyticsEventLogger(context)
    private val viewModel = SignInViewModel(router, kodein.authInteractor(), context.resources, logger)

    @Test
    fun wrongPasswordIsShownAsAMessage() {
        runBlocking { kodein.signUp("eve@example.org") }
        // Removing the local account after sign-up means a failed login leaves none, which
        // assertNull checks.
        accounts.removeAllAccounts()
        viewModel.signInWithEmail("eve@example.org", "wrongpass1")
        idleUntil { viewModel.getErrorMessage().value != null }
        assertEquals("Wrong email or password", viewModel.getErrorMessage().value)
        assertNull(accounts.getCurrentAccount())
    }

    @Test
    fun badFieldsAreShownUnderThemAndNothingIsSent() {
        // Both fields fail the local checks, so no request is made, loading stays false and the
        // router is not called.
        viewModel.signInWithEmail("not-an-email", "")
        val fields = viewModel.getSignInState()
        assertEquals("Enter a valid email", fields.emailErrorLiveData.value)
        assertEquals("This field is required", fields.passwordErrorLiveData.value)
        assertEquals(false, viewModel.isLoading().value)
        assertEquals(false, router.signedIn)
    }

    @Test
    fun facebookSignInRunsOnToTheServersSocialLogin() {
        accounts.removeAllAccounts()
        // The static userToken is set before the login is started.
        LoginManager.userToken = "fb-user-1"
        // logIn is given a callback that passes its result on to setEmail.
        LoginHelper.INSTANCE.logIn(context) { viewModel.setEmail(it) }
        val button = View(context)
        // The login is bound to a plain View and started by clicking it.
        LoginHelper.INSTANCE.bindLoginButton(Fragment(), button)
        button.performClick()
        idleUntil { router.signedIn }
        assertEquals("facebook", accounts.getCurrentAccount()!!.type)
    }

    @Test
    fun aGoogleAccountWithoutATokenLeavesTheNextGoogleSignInOpen() {
        accounts.removeAllAccounts()
        // showTerms starts the Google path; with googleToken still null, it ends in the generic
        // error.
        viewModel.showTerms()
        idleUntil { viewModel.getErrorMessage().value != null }
        assertEquals("Something went wrong", viewModel.getErrorMessage().value)
        // A second call with a token succeeds, which shows that the failed attempt did not block a
        // later one.
        router.googleToken = "google-user-1"
        viewModel.showTerms()
        idleUntil { router.signedIn }
        assertEquals("google", accounts.getCurrentAccount()!!.type)
    }
}
