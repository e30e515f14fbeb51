/*
 * Connects the sign-in screens to the activity: each navigation method either swaps the fragment
 * in the container given by getContainerId, starts another activity, or opens a web page in an
 * external viewer. Fragments are built by reflection from their first constructor, called with no
 * arguments, and each gets an empty Bundle. Google sign-in goes through the injected GoogleAuth
 * client, and the result comes back from an activity-result round trip. Every method that calls
 * getActivity needs the router to be attached to an activity first.
 */
package com.misato.feature.main.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import app.auth.GoogleAuth
import app.home.HomeFragment
import app.ids.ViewIds
import app.main.AppRouter
import app.signin.SignInFragment
import app.signin.SignInRouter
import app.signup.SignUpFragment
import app.signup.SignUpRouter
import app.splash.SplashFragment
import app.splash.SplashRouter
import startscreen.StartScreenFragment
import startscreen.StartScreenRouter
import forgotpassword.ForgotPasswordFragment
import forgotpassword.ForgotPasswordRouter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.misato.feature.main.ui.mainMenu.MainMenuActivity
import com.garvedex.core.presentation.router.ActivityRouter

class MainRouter(
    private val appRouter: AppRouter,
    private val googleAuth: GoogleAuth,
) : ActivityRouter() , SignUpRouter, StartScreenRouter, SplashRouter, SignInRouter, ForgotPasswordRouter {
    override fun navigateToMain() {
        navigateToEmailSignIn()
    }

    override fun navigateToHome() {
        // The first constructor is called with no arguments, so this throws if that constructor
        // needs parameters; the same holds for every fragment built this way.
        val fragment = ForgotPasswordFragment::class.constructors.first().call()
        fragment.arguments = Bundle()
        replaceFragmentWithBackStack(fragment)
    }
    override fun getContainerId(): Int = ViewIds.container

    fun showSplashFragment() {
        val fragment = SplashFragment::class.constructors.first().call()
        fragment.arguments = Bundle()
        replaceFragment(fragment)
    }

    /**
     * Builds the same fragment as navigateBack, but replaces it without the back-stack variant.
     */
    override fun navigateBack2() {
        val fragment = SignInFragment::class.constructors.first().call()
        fragment.arguments = Bundle()
        replaceFragment(fragment)
    }

    override fun navigateForward() {
        val fragment = SignUpFragment::class.constructors.first().call()
        fragment.arguments = Bundle()
        replaceFragmentWithBackStack(fragment)
    }

    /**
     * Any failure to build or show the fragment is printed and swallowed, so the screen just stays
     * as it was.
     */
    override fun navigateToOnboarding() {
        try {
            val fragment = StartScreenFragment::class.constructors.first().call()
            fragment.arguments = Bundle()
            replaceFragment(fragment)
        }catch (ex:Exception){ex.printStackTrace()}

    }

    /**
     * Signs out first, launches the Google sign-in intent with request code 100, then suspends
     * until the result intent arrives.
     */
    override suspend fun getAuthToken(): String? {

        val mGoogleAuth = googleAuth.getClient(getActivity())
        mGoogleAuth.signOut()
        val i = mGoogleAuth.signInIntent


        val authIntent = startForRawIntentResultAsync(getActivity(), i, 100)
        // A failed sign-in surfaces as ApiException from getResult, and a null account makes the
        // non-null assertion throw, so callers get an exception rather than a null token.
        GoogleSignIn
            .getSignedInAccountFromIntent(authIntent as Intent?)
            .getResult(ApiException::class.java)
            .let {
                return it!!.idToken
            }
    }

    /**
     * Leaves the fragment flow by starting a separate activity; only IllegalStateException is
     * caught, and any other exception propagates.
     */
    override fun navigateToEmailSignIn() {
        try {
            Log.d("SKA","111111111111111111111")
            getActivity().apply {startActivity(Intent(applicationContext, MainMenuActivity::class.java))}
        }catch (ex: IllegalStateException){ex.printStackTrace()}
    }

    /**
     * Both this method and showError open a fixed web address with ACTION_VIEW, leaving it to the
     * system to pick a viewer.
     */
    override fun navigateToHome2() {
        getActivity().apply {startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.insurer.example/Home/Privacy")))}
    }
    override fun showError() {
        getActivity().apply {startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.insurer.example/Home/Terms")))}
    }

    override fun navigateToForgotPassword() {
        val fragment = SignUpFragment::class.constructors.first().call()
        fragment.arguments = Bundle()
        replaceFragment(fragment)
    }

    /**
     * Only clears the Google sign-in state; it does not change the visible screen.
     */
    override fun dismiss() {
        googleAuth.getClient(getActivity()).signOut()
    }

    override fun navigateBack() {
        val fragment = SignInFragment::class.constructors.first().call()
        fragment.arguments = Bundle()
        replaceFragmentWithBackStack(fragment)
    }
}
