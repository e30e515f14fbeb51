package app.userprofile

import app.account.AccountStore
import app.localdb.LocalDatabaseModule
import app.network.networkKodein
import app.network.signUp
import app.user.UserDataStore
import app.user.mapper.UserDataMapperImpl
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import stubs.server.AppServer

@RunWith(RobolectricTestRunner::class)
class LogOutTest {

    companion object {
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Test
    fun logOutClearsTheAccountAndTheStoredUser() = runBlocking {
        val kodein = Kodein {
            extend(networkKodein(server.baseUrl()))
            import(LocalDatabaseModule.INSTANCE.toDestination())
        }
        val accounts = kodein.direct.instance<AccountStore>()
        val users = kodein.direct.instance<UserDataStore>()
        val useCase = kodein.direct.run {
            UserProfileInteractor(instance(), instance(), UserDataMapperImpl(), instance(), instance())
        }
        kodein.signUp("jo@example.org")
        assertEquals("jo@example.org", useCase.getUser().email)
        useCase.logOut()
        assertNull(accounts.getCurrentAccount())
        assertNull(users.getUser())
    }
}
