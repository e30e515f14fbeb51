package app.remote.userprofile

import android.net.Uri
import app.network.networkKodein
import app.network.signUp
import auth.request.UserLoginRequest
import com.misato.source.remote.data.common.result.ErrorResult
import com.misato.source.remote.data.common.result.SuccessResult
import com.misato.source.remote.data.response.userData.UserDataResponse
import com.misato.source.remote.exceptions.ErrorResultType
import com.misato.source.remote.exceptions.WrongValidationException
import kotlinx.coroutines.runBlocking
import model.UserData
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UserDataRemoteRepositoryTest {

    companion object {
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Test
    fun editProfileWithAvatar() = runBlocking {
        val kodein = networkKodein(server.baseUrl())
        val id = kodein.signUp("dee@example.org")
        val repository = kodein.direct.instance<UserApi>() as UserDataRemoteRepository
        val avatar = File.createTempFile("face", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val edited = repository.updateUser(
            id, UserData("Dee", "Ray", null, "dee@example.org", Uri.fromFile(avatar))
        ) as SuccessResult<UserDataResponse>
        assertEquals(listOf("Dee", "Ray", "1990-04-07T00:00:00.000Z"),
            listOf(edited.data.firstName, edited.data.lastName, edited.data.dateOfBirth))
        val image = OkHttpClient().newCall(Request.Builder().url(edited.data.avatarUrl!!).build()).execute()
        assertArrayEquals(byteArrayOf(1, 2, 3), image.body!!.bytes())

        val invalid = repository.updateUser(id, UserData("", "Ray", null, "dee", null)) as ErrorResult
        val fields = (invalid.error as WrongValidationException).validationResponse.fields.map { it.fieldName }
        assertEquals(listOf("first_name", "email"), fields)
    }

    @Test
    fun passwordsFeedbackAndActivationMail() = runBlocking {
        val kodein = networkKodein(server.baseUrl())
        kodein.signUp("eve@example.org")
        val repository = kodein.direct.instance<UserApi>() as UserDataRemoteRepository
        val wrong = repository.changeEmail("not-mine-1", "newpass123") as ErrorResult
        assertEquals("Current password is wrong", (wrong.error as ErrorResultType).message)
        assertTrue(repository.changeEmail("secret123", "newpass123") is SuccessResult)
        val auth = kodein.direct.instance<AuthRepository>()
        assertTrue(auth.loginUser(UserLoginRequest("eve@example.org", "newpass123")) is SuccessResult)

        assertTrue(repository.uploadAvatar("eve@example.org") is SuccessResult)
        val mailed = server.mails.last().text.substringAfter("Your new password is ")
        assertTrue(auth.loginUser(UserLoginRequest("eve@example.org", mailed)) is SuccessResult)

        assertEquals("Thank you for your feedback", (repository.refreshToken("Nice app") as SuccessResult<*>).data)
        assertTrue(server.feedback.last().endsWith(": Nice app"))
        assertTrue(repository.logout() is SuccessResult)
        assertEquals("Confirm your email", server.mails.last().subject)
    }
}
