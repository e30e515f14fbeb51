package com.misato.feature.main.ui.signup

import app.account.AccountStore
import app.integrations.AnalyticsEventLogger
import app.network.authInteractor
import app.network.idleUntil
import app.network.networkKodein
import app.signup.SignUpRouter
import app.userdata.DefaultUserDataMapper
import model.SignUpFormData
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
class SignUpViewModelTest {

    companion object {
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private class Router : SignUpRouter {
        override suspend fun getAuthToken(): String? = null
        override fun showError() {}
        override fun navigateToHome2() {}
        override fun navigateBack2() {}
        override fun navigateToEmailSignIn() {}
    }

    private val context = RuntimeEnvironment.getApplication()
    private val kodein = networkKodein(server.baseUrl())
    private val accounts = kodein.direct.instance<AccountStore>()
    private val viewModel = SignUpViewModel(Router(), DefaultUserDataMapper(context.resources),
        kodein.authInteractor(), context.resources, AnalyticsEventLogger(context))

    private fun form(email: String, password: String) = SignUpFormData().apply {
        firstName = "Fay"; lastName = "Moss"
        dayOfBirth = "07"; monthOfBirth = "04"; yearOfBirth = "1990"
        this.email = email; confirmEmail = email
        this.password = password; confirmPassword = password
        isAgreedWithRules = true
    }

    @Test
    fun signUpRegistersAndStoresTheAccount() {
        accounts.removeAllAccounts()
        viewModel.bindConfig(form("fay@example.org", "fay12345"))
        // The entered e-mail comes back for the confirmation dialog.
        idleUntil { viewModel.observeError().value != null }
        assertEquals("fay@example.org", viewModel.observeError().value)
        assertEquals("email", accounts.getCurrentAccount()!!.type)
        assertEquals(true, server.mails.any { it.to == "fay@example.org" })
    }

    @Test
    fun passwordRulesAreCheckedBeforeSending() {
        viewModel.bindConfig(form("gus@example.org", "abcdefgh"))
        val fields = viewModel.getUserFields()
        assertEquals("At least 8 characters, with a letter and a digit", fields.passwordErrorLiveData.value)
        assertNull(fields.emailErrorLiveData.value)
        assertEquals(false, viewModel.observeLoading().value)
    }

    @Test
    fun anEmailAlreadyRegisteredIsShownUnderTheField() {
        viewModel.bindConfig(form("hal@example.org", "hal12345"))
        idleUntil { viewModel.observeError().value != null }
        viewModel.bindConfig(form("hal@example.org", "hal12345"))
        idleUntil { viewModel.getUserFields().emailErrorLiveData.value != null }
        assertEquals("This email is already registered", viewModel.getUserFields().emailErrorLiveData.value)
    }
}
