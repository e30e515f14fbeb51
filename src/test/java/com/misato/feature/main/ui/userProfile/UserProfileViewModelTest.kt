/*
 * Checks what the profile view model shows when a resend is requested for an email the user has
 * already confirmed. The user signs up on a stub server, and the confirmation link is cut out of
 * the last mail the server holds. The link is fetched with a plain OkHttp client, and only then is
 * reSend called. The title is expected to carry the activation error.
 */
package com.misato.feature.main.ui.userProfile

import app.integrations.AnalyticsEventLogger
import app.network.idleUntil
import app.network.signUp
import app.userdata.DefaultUserDataMapper
import app.userprofile.profileInteractor
import app.userprofile.profileKodein
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.AppServer
import user.profile.UserProfileRouter

@RunWith(RobolectricTestRunner::class)
class UserProfileViewModelTest {

    companion object {
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * The router does nothing, since navigation is not under test.
     */
    private object Router : UserProfileRouter {
        override fun navigateUp() {}
        override fun dismiss() {}
        override fun openEditor() {}
        override fun openSubscription() {}
    }

    private val context = RuntimeEnvironment.getApplication()
    private val kodein = profileKodein(server.baseUrl())

    private fun signedInViewModel(email: String): UserProfileViewModel {
        // The sign-up runs in this container before the view model is built from it.
        runBlocking { kodein.signUp(email) }
        return UserProfileViewModel(Router, kodein.profileInteractor(), DefaultUserDataMapper(context.resources),
            context.resources, AnalyticsEventLogger(context))
    }

    @Test
    fun aConfirmedEmailGetsTheActivationError() {
        val viewModel = signedInViewModel("ned@example.org")
        // The link is the text after "Open " up to the next space; if the mail has no "Open ",
        // substringAfter returns the whole text.
        val link = server.mails.last().text.substringAfter("Open ").substringBefore(" ")
        // The response is closed to release the connection, and its status is not checked.
        OkHttpClient().newCall(Request.Builder().url(link).build()).execute().close()
        viewModel.reSend()
        idleUntil { viewModel.getTitle().value != null }
        assertEquals("Profile activate error", viewModel.getTitle().value)
    }
}
