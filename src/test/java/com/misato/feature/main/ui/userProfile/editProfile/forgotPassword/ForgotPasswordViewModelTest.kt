/*
 * Tests the forgot-password view model over an interactor built by hand from a container that
 * extends the network container with the local database module. An invalid address is refused
 * locally. An address with no account then goes to the stub server. Both errors land on the same
 * email-field error, and the progress flag must be false at the end.
 */
package com.misato.feature.main.ui.userProfile.editProfile.forgotPassword

import app.localdb.LocalDatabaseModule
import app.network.idleUntil
import app.network.networkKodein
import app.user.mapper.UserDataMapperImpl
import app.userprofile.UserProfileInteractor
import forgotpassword.ForgotPasswordRouter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.AppServer

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordViewModelTest {

    companion object {
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * extend brings in the network bindings, and the imported module adds the database bindings
     * that the instance() calls below resolve.
     */
    private val kodein = Kodein {
        extend(networkKodein(server.baseUrl()))
        import(LocalDatabaseModule.INSTANCE.toDestination())
    }
    private val useCase = kodein.direct.run {
        // The four instance() calls are resolved by type from that container.
        UserProfileInteractor(instance(), instance(), UserDataMapperImpl(), instance(), instance())
    }
    private val viewModel = ForgotPasswordViewModel(object : ForgotPasswordRouter {},
        RuntimeEnvironment.getApplication().resources, useCase)

    @Test
    fun errorsAreShownUnderTheEmailField() {
        val error = viewModel.getValidateEmailFields().emailErrorLiveData
        // The format check gives its error at once, without waiting.
        viewModel.changeUserPassword("not-an-email")
        assertEquals("Enter a valid email", error.value)
        // A well-formed address passes the local check and is sent to the server.
        viewModel.changeUserPassword("nobody@example.org")
        idleUntil { error.value != null }
        assertEquals("No account with this email", error.value)
        assertEquals(false, viewModel.isProgressBarShow().value)
    }
}
