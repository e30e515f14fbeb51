/*
 * Drives the launcher activity end to end under Robolectric against a stub app server, using the
 * dependency container the application itself exposes. Each test launches the activity and idles
 * past the splash. It then taps a start-screen button and either fills a form, feeds back a Google
 * sign-in result or clicks Facebook, and waits until the main-menu activity has been started. The
 * saved account is then checked by user id or type; the forgot-password path instead checks the
 * toast and the last mail the server holds. The helpers share the activity field, which
 * startAndTap sets and the others read.
 */
package com.misato.feature.main.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.account.AccountStore
import app.ids.ViewIds
import app.network.idleUntil
import app.network.signUp
import app.network.startAppServer
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.misato.R
import com.misato.feature.main.databinding.SignUpScreenBinding
import com.misato.feature.main.ui.mainMenu.MainMenuActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import app.ui.withText
import stubs.server.AppServer
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Base64

/** A new user's way from the launcher through the start screen into the main menu, on the app's own container. */
@RunWith(RobolectricTestRunner::class)
class AccountsFromStartTest {

    companion object {
        lateinit var server: AppServer

        /**
         * One server serves every test in the class and is stopped after the last one.
         */
        @BeforeClass @JvmStatic fun start() { server = startAppServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * Casting the application to KodeinAware gives the tests the same container the activities
     * resolve from, so accounts they change are the ones the app sees.
     */
    private val kodein = (RuntimeEnvironment.getApplication() as KodeinAware).kodein
    /**
     * Lazy, so the store is resolved from the container only when a test first uses it.
     */
    private val accounts by lazy { kodein.direct.instance<AccountStore>() }
    /**
     * Set by startAndTap; any helper that reads it earlier throws.
     */
    private lateinit var activity: MainActivity


    /** Launches the app, waits out the splash and taps [button] of the start screen. */
    private fun startAndTap(button: Int) {
        val app = RuntimeEnvironment.getApplication()
        // The package's launch intent starts the activity the same way the launcher would.
        activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
        // Three seconds of simulated time are run on the main looper to let the splash pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Keeps idling until the start screen is actually in the container, since the switch can
        // land after the fixed wait.
        idleUntil { shown() == "StartScreenFragment" }
        activity.findViewById<View>(button)!!.performClick()
        // One idle runs the fragment transaction the click queued, so callers can check shown()
        // right away.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Simple class name of the fragment in the main container, or null when the container is
     * empty.
     */
    private fun shown() = activity.supportFragmentManager.findFragmentById(ViewIds.container)?.javaClass?.simpleName

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id)!!.setText(text)

    /**
     * True once the next activity the app started is the main menu; peek leaves that intent in the
     * queue.
     */
    private fun awaitMainMenu() = idleUntil {
        shadowOf(activity).peekNextStartedActivity()?.component?.className == MainMenuActivity::class.java.name
    }

    @Test
    fun signInWithEmailOpensTheMainMenu() {
        // The user is registered on the server and then removed locally, so a successful login
        // must rebuild the account from the server; the returned id is compared at the end.
        val id = runBlocking { kodein.signUp("gus@example.org") }
        accounts.removeAllAccounts()
        startAndTap(R.id.startLoginBtn)
        assertEquals("SignInFragment", shown())
        type(R.id.signInEmailEt, "gus@example.org")
        type(R.id.signInPasswordEt, "secret123")
        activity.findViewById<View>(R.id.signInLoginBtn)!!.performClick()
        awaitMainMenu()
        assertEquals(id, accounts.getCurrentAccount()!!.userId)
    }

    @Test
    fun signUpWithEmailConfirmsAndOpensTheMainMenu() {
        startAndTap(R.id.startSignUpBtn)
        assertEquals("SignUpFragment", shown())
        // The form fields are reached through the data binding attached to the fragment's view.
        val form = DataBindingUtil.getBinding<SignUpScreenBinding>(activity.supportFragmentManager.findFragmentById(ViewIds.container)!!.requireView())!!
        listOf(form.signUpFirstNameEt to "Hal", form.signUpLastNameEt to "Ito", form.dayOfBirthTv to "07", form.monthOfBirthTv to "04",
            form.yearOfBirthTv to "1990", form.signUpEmailEt to "hal@example.org", form.signUpConfirmEmailEt to "hal@example.org",
            form.signUpPasswordEt to "secret123", form.signUpConfirmPasswordEt to "secret123").forEach { (field, text) -> field.setText(text) }
        form.isUserAgreedWithRules.isChecked = true
        // The button is found by its visible text rather than by id.
        form.root.withText("Sign up")!!.performClick()
        // Sign-up shows a dialog before the main menu is reached; the test dismisses it and then
        // waits for the menu.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()
        awaitMainMenu()
        assertEquals("email", accounts.getCurrentAccount()!!.type)
    }

    @Test
    fun forgotPasswordMailsANewPassword() {
        runBlocking { kodein.signUp("ida@example.org") }
        accounts.removeAllAccounts()
        startAndTap(R.id.startLoginBtn)
        // The link is found by the text of its string resource, so the lookup follows whichever
        // resources are loaded.
        activity.window.decorView.withText(activity.getString(R.string.sign_in_forgot_password))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ForgotPasswordFragment", shown())
        type(R.id.changePasswordEmailEt, "ida@example.org")
        activity.findViewById<View>(R.id.changePasswordBtn)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.forgot_password_sent, "ida@example.org"), ShadowToast.getTextOfLatestToast())
        // The server keeps sent mails in order, and the newest one must be addressed to the typed
        // email.
        assertEquals("ida@example.org", server.mails.last().to)
    }

    /** Answers the Google sign-in the app started with the account of [email], as Google's sign-in screen does. */
    private fun answerGoogleSignIn(email: String) {
        // Waits until the app has started an activity for a result; the next line then takes that
        // intent off the queue.
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        // The email claim is Base64url-encoded and placed as the middle segment of a three-part
        // dotted token in tokenId.
        val claims = Base64.getUrlEncoder().encodeToString("""{"email":"$email"}""".toByteArray())
        // zab is handed a JSON string carrying the id, token, email and granted scopes, and
        // returns the account object sent back to the app.
        val account = GoogleSignInAccount.zab("""{"id":"1","tokenId":"h.$claims.s","email":"$email",
            "expirationTime":9999999999,"obfuscatedIdentifier":"1","grantedScopes":[]}""")
        // Returning RESULT_OK for the same request intent delivers the account to the app under
        // the googleSignInAccount extra.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        awaitMainMenu()
        assertEquals("google", accounts.getCurrentAccount()!!.type)
    }

    @Test
    fun googleSignInHandsTheIdTokenToTheServer() {
        startAndTap(R.id.startLoginBtn)
        // The login screen and the sign-up screen each have a Google button, and both paths end in
        // answerGoogleSignIn.
        activity.findViewById<View>(R.id.googleSignIn)!!.performClick()
        answerGoogleSignIn("gil@example.org")
    }

    @Test
    fun googleSignUpRegistersWithTheIdToken() {
        startAndTap(R.id.startSignUpBtn)
        DataBindingUtil.getBinding<SignUpScreenBinding>(activity.supportFragmentManager.findFragmentById(ViewIds.container)!!.requireView())!!
            .signUpGoogle.performClick()
        answerGoogleSignIn("gwen@example.org")
    }

    @Test
    fun facebookSignUpOpensTheMainMenu() {
        startAndTap(R.id.startSignUpBtn)
        DataBindingUtil.getBinding<SignUpScreenBinding>(activity.supportFragmentManager.findFragmentById(ViewIds.container)!!.requireView())!!
            .signUpFacebook.performClick()
        // Unlike the Google paths, no result is fed back here; the click alone must lead to the
        // main menu.
        awaitMainMenu()
        assertEquals("facebook", accounts.getCurrentAccount()!!.type)
    }
}
