package app.network

import android.accounts.AccountManager
import android.content.Context
import app.account.AccountStore
import app.account2.Account2
import auth.request.UserRegisterRequest
import com.misato.source.remote.data.common.result.SuccessResult
import com.misato.source.remote.data.response.auth.UserAuthResponse
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.RuntimeEnvironment
import remote.auth.AuthRepository
import stubs.server.AppServer

/** Starts the server stand-in on a free port and points the app's NetworkModule at it. */
fun startAppServer(): AppServer = AppServer.start(0).also { System.setProperty(NetworkModule.BASE_URL_PROPERTY, it.baseUrl()) }

/** The app's NetworkModule pointed at a test server, with the Context and AccountStore it needs. */
fun networkKodein(baseUrl: String): Kodein {
    System.setProperty(NetworkModule.BASE_URL_PROPERTY, baseUrl)
    val context: Context = RuntimeEnvironment.getApplication()
    return Kodein {
        bind<Context>() with instance(context)
        bind<AccountStore>() with singleton { AccountStore(AccountManager.get(context)) }
        import(NetworkModule.createModule())
    }
}

/** Registers a user and stores the account and token as the sign-in does; returns the user id. */
suspend fun Kodein.signUp(email: String, password: String = "secret123"): Long {
    val answer = direct.instance<AuthRepository>().registerUser(
        UserRegisterRequest("Ann", "Lee", "1990-04-07T00:00:00.000Z", email, password)
    ) as SuccessResult<UserAuthResponse>
    val accounts = direct.instance<AccountStore>()
    accounts.addAccount(Account2(answer.data.getUser().id, answer.data.getUser().type))
    accounts.saveToken(answer.data.getToken().authToken)
    return answer.data.getUser().id
}
