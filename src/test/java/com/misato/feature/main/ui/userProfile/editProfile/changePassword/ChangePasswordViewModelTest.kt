/*
 * Tests three outcomes of the change-password view model: a server rejection, local field checks
 * and a dropped connection. The first two use the shared view model on the stub server. The third
 * builds a second container pointed at a local socket that accepts and closes every connection, so
 * the request fails at the transport level. Each test ends by checking that loading is false
 * again.
 */
package com.misato.feature.main.ui.userProfile.editProfile.changePassword

import app.ids.StringIds
import app.network.idleUntil
import app.network.signUp
import app.userprofile.profileInteractor
import app.userprofile.profileKodein
import auth.request.UserLoginRequest
import com.misato.source.remote.data.common.result.SuccessResult
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import navigation.Router
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.auth.AuthRepository
import stubs.server.AppServer

@RunWith(RobolectricTestRunner::class)
class ChangePasswordViewModelTest {

    companion object {
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val kodein = profileKodein(server.baseUrl())
    private val resources = RuntimeEnvironment.getApplication().resources
    private val viewModel = ChangePasswordViewModel(object : Router {}, resources, kodein.profileInteractor())

    @Test
    fun aWrongCurrentPasswordShowsTheServersMessage() {
        runBlocking { kodein.signUp("kim@example.org") }
        // The current password is not the one used at sign-up, so the server rejects it with its
        // own message.
        viewModel.changeUserPassword("wrongpass1", "newpass456", "newpass456")
        idleUntil { viewModel.getErrorMessage().value != null }
        assertEquals("Current password is wrong", viewModel.getErrorMessage().value)
        assertEquals(false, viewModel.getLoading().value)
    }

    @Test
    fun theFieldRulesStopTheRequest() {
        // The new password equals the current one and the confirmation differs, so two rules fire
        // and nothing is sent, while the current-password field passes.
        viewModel.changeUserPassword("secret123", "secret123", "other1234")
        val fields = viewModel.getPasswordValidator()
        assertNull(fields.currentPasswordError.value)
        assertEquals(resources.getString(StringIds.PASSWORD_SAME_AS_CURRENT), fields.newPasswordError.value)
        assertEquals(resources.getString(StringIds.PASSWORD_MISMATCH), fields.confirmPasswordError.value)
        assertEquals(false, viewModel.getLoading().value)
    }

    @Test
    fun aConnectionTheServerDropsShowsTheConnectionError() {
        runBlocking { kodein.signUp("lou@example.org") }
        // Port 0 picks a free port; use closes the socket at the end, which makes accept throw and
        // ends the thread.
        ServerSocket(0).use { dropping ->
            thread(isDaemon = true) { runCatching { while (true) dropping.accept().close() } }
            val offline = ChangePasswordViewModel(object : Router {}, resources,
                profileKodein("http://127.0.0.1:${dropping.localPort}/").profileInteractor())
            offline.changeUserPassword("secret123", "newpass456", "newpass456")
            idleUntil { offline.getErrorMessage().value != null }
            // The transport failure is shown as the connectionError string.
            assertEquals(resources.getString(StringIds.connectionError), offline.getErrorMessage().value)
            assertEquals(false, offline.getLoading().value)
        }
    }
}
