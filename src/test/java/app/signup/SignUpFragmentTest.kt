package app.signup

import analytics.FirebaseLogger
import android.content.res.Resources
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.account.AccountStore
import app.domain.SplashUseCase
import app.integrations.AnalyticsEventLogger
import app.network.authInteractor
import app.network.idleUntil
import app.network.networkKodein
import app.userdata.DefaultUserDataMapper
import app.userdata.UserDataMapper
import com.misato.R
import com.misato.feature.main.databinding.SignUpScreenBinding
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.server.AppServer

@RunWith(RobolectricTestRunner::class)
class SignUpFragmentTest {

    /** Where the screen sends the user; the app's MainRouter (not in the build yet) opens the main menu here. */
    class Router : SignUpRouter {
        var mainMenuStarted = false
        override suspend fun getAuthToken(): String? = null
        override fun showError() {}
        override fun navigateToHome2() {}
        override fun navigateBack2() {}
        override fun navigateToEmailSignIn() { mainMenuStarted = true }
    }

    /** Hosts the screen with the bindings the app's activity gives it. */
    class HostActivity : AppCompatActivity(), KodeinAware {
        override val kodein = Kodein {
            extend(network)
            bind<SplashUseCase>() with singleton { network.authInteractor() }
            bind<UserDataMapper>() with instance(DefaultUserDataMapper(RuntimeEnvironment.getApplication().resources))
            bind<Resources>() with instance(RuntimeEnvironment.getApplication().resources)
            bind<FirebaseLogger>() with instance(AnalyticsEventLogger(RuntimeEnvironment.getApplication()))
            bind<SignUpRouter>() with instance(router)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            supportFragmentManager.beginTransaction().add(android.R.id.content, SignUpFragment(), "signUp").commitNow()
        }
    }

    companion object {
        val server: AppServer = AppServer.start(0)
        val network = networkKodein(server.baseUrl())
        val router = Router()

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Test
    fun filledFormRegistersConfirmsAndOpensTheMainMenu() {
        val accounts = network.direct.instance<AccountStore>()
        accounts.removeAllAccounts()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("signUp")!!
        val binding = DataBindingUtil.getBinding<SignUpScreenBinding>(fragment.requireView())!!
        fun EditText.type(text: String) = setText(text)
        binding.signUpFirstNameEt.type("Hal")
        binding.signUpLastNameEt.type("Ito")
        binding.dayOfBirthTv.type("07")
        binding.monthOfBirthTv.type("04")
        binding.yearOfBirthTv.type("1990")
        binding.signUpEmailEt.type("hal@example.org")
        binding.signUpConfirmEmailEt.type("hal@example.org")
        binding.signUpPasswordEt.type("secret123")
        binding.signUpConfirmPasswordEt.type("secret123")
        binding.isUserAgreedWithRules.isChecked = true
        binding.twoButtons.root.findViewById<android.view.View>(R.id.firstButtonId)!!.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()
        idleUntil { router.mainMenuStarted }
        assertNotNull(accounts.getCurrentAccount())
    }
}
