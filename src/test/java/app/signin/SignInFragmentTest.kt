package app.signin

import analytics.FirebaseLogger
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.account.AccountStore
import app.domain.SplashUseCase
import app.integrations.AnalyticsEventLogger
import app.network.authInteractor
import app.network.idleUntil
import app.network.networkKodein
import app.network.signUp
import com.misato.R
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import stubs.server.AppServer

@RunWith(RobolectricTestRunner::class)
class SignInFragmentTest {

    /** Where the screen sends the user; the app's MainRouter (not in the build yet) opens the main menu here. */
    class Router : SignInRouter {
        var mainMenuStarted = false
        override suspend fun getAuthToken(): String? = null
        override fun navigateToEmailSignIn() { mainMenuStarted = true }
        override fun navigateToForgotPassword() {}
        override fun navigateToHome() {}
        override fun dismiss() {}
    }

    /** Hosts the screen with the bindings the app's activity gives it. */
    class HostActivity : AppCompatActivity(), KodeinAware {
        override val kodein = Kodein {
            extend(network)
            bind<SplashUseCase>() with singleton { network.authInteractor() }
            bind<Resources>() with instance(RuntimeEnvironment.getApplication().resources)
            bind<FirebaseLogger>() with instance(AnalyticsEventLogger(RuntimeEnvironment.getApplication()))
            bind<SignInRouter>() with instance(router)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            supportFragmentManager.beginTransaction().add(android.R.id.content, SignInFragment()).commitNow()
        }
    }

    companion object {
        val server: AppServer = AppServer.start(0)
        val network = networkKodein(server.baseUrl())
        val router = Router()

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Test
    fun typedCredentialsSignInAndOpenTheMainMenu() {
        val id = runBlocking { network.signUp("gus@example.org") }
        val accounts = network.direct.instance<AccountStore>()
        accounts.removeAllAccounts()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.signInEmailEt)!!.setText("gus@example.org")
        activity.findViewById<EditText>(R.id.signInPasswordEt)!!.setText("secret123")
        activity.findViewById<View>(R.id.signInLoginBtn)!!.performClick()
        idleUntil { router.mainMenuStarted }
        assertEquals(id, accounts.getCurrentAccount()!!.userId)
    }
}
