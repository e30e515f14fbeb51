package app.userprofile

import android.net.Uri
import app.errors.ApiException
import app.network.signUp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.AppServer
import user.data.UserEditInformationData
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UserProfileInteractorTest {

    companion object {
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val kodein = profileKodein(server.baseUrl())
    private val useCase = kodein.profileInteractor()

    @Test
    fun firstFetchStoresTheUserAndTheActivationMailIsSentAgain() = runBlocking {
        val id = kodein.signUp("hal@example.org")
        val user = useCase.fetchUserFlow().first()
        assertEquals(listOf(id, "Ann", "Lee", "hal@example.org", "email", false),
            listOf(user.id, user.firstName, user.lastName, user.email, user.accountType, user.isConfirmed))
        val mails = server.mails.size
        assertTrue(useCase.activateProfile())
        assertEquals("hal@example.org", server.mails[mails].to)
    }

    @Test
    fun editSavesNamesAndAvatarOrFailsWithTheFieldErrors() = runBlocking {
        kodein.signUp("ida@example.org")
        val avatar = File.createTempFile("face", ".png").apply { writeBytes(byteArrayOf(7, 8)) }
        useCase.editUser(UserEditInformationData("Ida", "Moss", null, "ida@example.org", Uri.fromFile(avatar), false))
        val saved = useCase.getUser()
        assertEquals("Ida Moss", saved.firstName + " " + saved.lastName)
        val image = OkHttpClient().newCall(Request.Builder().url(saved.avatarUrl!!).build()).execute()
        assertArrayEquals(byteArrayOf(7, 8), image.body!!.bytes())

        val error = runCatching {
            useCase.editUser(UserEditInformationData("Ida", "", null, "ida@", null, false))
        }.exceptionOrNull() as ApiException
        assertEquals(listOf("last_name", "email"), error.errors.map { it.fieldName })
        assertEquals("Moss", useCase.fetchUserFlow().first().lastName)
    }
}
