package com.misato.feature.main.ui.userProfile.editProfile.editData

import android.net.Uri
import app.main.AppRouter
import app.main.binding.ImageSource
import app.network.idleUntil
import app.network.signUp
import app.userdata.DefaultUserDataMapper
import app.userprofile.profileInteractor
import app.userprofile.profileKodein
import com.misato.feature.main.ui.userProfile.editProfile.activity.EditProfileRouter
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.AppServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditProfileDataViewModelTest {

    companion object {
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val resources = RuntimeEnvironment.getApplication().resources
    private val kodein = profileKodein(server.baseUrl())

    private fun loadedViewModel(email: String): EditProfileDataViewModel {
        runBlocking { kodein.signUp(email) }
        val viewModel = EditProfileDataViewModel(EditProfileRouter(object : AppRouter {}), kodein.profileInteractor(),
            DefaultUserDataMapper(resources), resources)
        idleUntil { viewModel.editDataLiveData.value != null }
        return viewModel
    }

    @Test
    fun savedNamesAndAvatarComeBackFromTheServer() {
        val viewModel = loadedViewModel("ola@example.org")
        assertEquals(listOf("07", "04", "1990"), viewModel.editDataLiveData.value!!.run { listOf(dayOfBirth, monthOfBirth, yearOfBirth) })
        val avatar = File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(4, 2)) }
        viewModel.setImage(Uri.fromFile(avatar))
        idleUntil { viewModel.editDataLiveData.value!!.avatar is ImageSource.UriSource }
        viewModel.save(viewModel.editDataLiveData.value!!.copy(firstName = "Ola", lastName = "Berg"))
        idleUntil { viewModel.closeEvent.value == true }
        idleUntil { viewModel.editDataLiveData.value!!.firstName == "Ola" }
        val shown = viewModel.editDataLiveData.value!!
        assertEquals("Berg", shown.lastName)
        assertTrue((shown.avatar as ImageSource.UrlSource).value.endsWith(avatar.name))
    }

    @Test
    fun aBlankNameIsRefusedBeforeAnyRequest() {
        val viewModel = loadedViewModel("quinn@example.org")
        viewModel.save(viewModel.editDataLiveData.value!!.copy(firstName = " ", email = "quinn@"))
        assertEquals("Enter your first name", viewModel.helper.firstNameErrorLiveData.value)
        assertEquals("Enter a valid email", viewModel.helper.emailErrorLiveData.value)
        assertEquals(false, viewModel.loading.value)
        assertNull(viewModel.closeEvent.value)
    }
}
