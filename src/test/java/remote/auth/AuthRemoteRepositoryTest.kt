package remote.auth

import app.network.networkKodein
import app.network.signUp
import app.remote.userprofile.UserApi
import auth.request.UserAuthSocialRequest
import auth.request.UserLoginRequest
import auth.request.UserRegisterRequest
import com.misato.source.remote.data.common.result.ErrorResult
import com.misato.source.remote.data.common.result.Result
import com.misato.source.remote.data.common.result.SuccessResult
import com.misato.source.remote.data.response.auth.UserAuthResponse
import com.misato.source.remote.data.response.auth.UserSocialAuthResponse
import com.misato.source.remote.data.response.userData.UserDataResponse
import com.misato.source.remote.exceptions.ErrorResultType
import com.misato.source.remote.exceptions.WrongValidationException
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import stubs.server.AppServer
import java.util.Base64
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class AuthRemoteRepositoryTest {

    companion object {
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Test
    fun signUpThenSignInAndTheStoredTokenOpensTheProfile() = runBlocking {
        val kodein = networkKodein(server.baseUrl())
        val id = kodein.signUp("ann@example.org")
        val login = kodein.direct.instance<AuthRepository>()
            .loginUser(UserLoginRequest("ann@example.org", "secret123")) as SuccessResult<UserAuthResponse>
        assertEquals(id, login.data.getUser().id)
        assertEquals("email", login.data.getUser().type)
        val profile = kodein.direct.instance<UserApi>().getUser(id)
        assertEquals("ann@example.org", (profile as SuccessResult).data.email)
    }

    @Test
    fun wrongPasswordIsAMessageAndBadFieldsAreNamed() = runBlocking {
        val kodein = networkKodein(server.baseUrl())
        kodein.signUp("bob@example.org")
        val auth = kodein.direct.instance<AuthRepository>()
        val wrong = auth.loginUser(UserLoginRequest("bob@example.org", "wrongpass1")) as ErrorResult
        assertEquals("Wrong email or password", (wrong.error as ErrorResultType).message)
        val invalid = auth.registerUser(UserRegisterRequest("", "Lee", "", "bob@example.org", "short")) as ErrorResult
        val fields = (invalid.error as WrongValidationException).validationResponse.fields.map { it.fieldName }
        assertEquals(listOf("first_name", "date", "email", "password"), fields)
    }

    @Test
    fun socialSignInMakesTheAccountOnce() = runBlocking {
        val auth = networkKodein(server.baseUrl()).direct.instance<AuthRepository>()
        val claims = Base64.getUrlEncoder().encodeToString("""{"email":"cy@example.org"}""".toByteArray())
        val request = UserAuthSocialRequest("google", "h.$claims.s")
        val first = auth.loginUserWithSocial(request) as SuccessResult<UserSocialAuthResponse>
        val again = auth.registerUserWithSocial(request) as SuccessResult<UserSocialAuthResponse>
        assertEquals(listOf(true, false), listOf(first.data.isNew, again.data.isNew))
        assertEquals(first.data.getUser().id, again.data.getUser().id)
        assertNotEquals(first.data.getToken().authToken, again.data.getToken().authToken)
    }
}
