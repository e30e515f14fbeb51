/*
 * Runs UserDataRemoteRepository against one AppServer shared by the whole class. Each test builds
 * the app's network graph aimed at that server, signs up a fresh user (storing its account and
 * token as sign-in does) and calls the repository directly. One test expects a rejected profile
 * edit to surface as a WrongValidationException that names the bad fields. The other expects a
 * reset to mail a new password that then signs in.
 */
package app.remote.userprofile

import app.network.networkKodein
import app.network.signUp
import auth.request.UserLoginRequest
import com.misato.source.remote.data.common.result.ErrorResult
import com.misato.source.remote.data.common.result.SuccessResult
import com.misato.source.remote.exceptions.WrongValidationException
import kotlinx.coroutines.runBlocking
import model.UserData
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import remote.auth.AuthRepository
import stubs.server.AppServer

@RunWith(RobolectricTestRunner::class)
class UserDataRemoteRepositoryTest {

    companion object {
        lateinit var server: AppServer

        /**
         * Port 0 lets the server pick a free port. Each test signs up its own email because users
         * persist on the shared server between tests.
         */
        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Test
    fun anInvalidEditComesBackWithItsFields() = runBlocking {
        val kodein = networkKodein(server.baseUrl())
        val id = kodein.signUp("dee@example.org")
        // The binding for UserApi is cast to the concrete repository so its methods can be called
        // directly.
        val repository = kodein.direct.instance<UserApi>() as UserDataRemoteRepository
        val invalid = repository.updateUser(id, UserData("", "Ray", null, "dee", null)) as ErrorResult
        val fields = (invalid.error as WrongValidationException).validationResponse.fields.map { it.fieldName }
        // The validation answer lists the rejected fields in order, and the test expects exactly
        // first name and then email.
        assertEquals(listOf("first name", "email"), fields)
    }

    @Test
    fun aForgottenPasswordIsMailedAndSignsIn() = runBlocking {
        val kodein = networkKodein(server.baseUrl())
        kodein.signUp("eve@example.org")
        val repository = kodein.direct.instance<UserApi>() as UserDataRemoteRepository
        assertTrue(repository.uploadAvatar("eve@example.org") is SuccessResult)
        // The new password is taken from the server's most recent mail, after its fixed lead-in
        // text.
        val mailed = server.mails.last().text.substringAfter("Your new password is ")
        assertTrue(kodein.direct.instance<AuthRepository>().loginUser(UserLoginRequest("eve@example.org", mailed)) is SuccessResult)
    }
}
