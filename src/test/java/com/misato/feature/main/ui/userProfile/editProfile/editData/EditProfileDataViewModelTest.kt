/*
 * Checks the edit-profile view model's local validation. A signed-up user's data is loaded from
 * the stub server, and a copy with a blank first name and an incomplete email is saved. Both field
 * errors must be set, loading must stay false and no close event may appear, which shows the save
 * stopped before any request.
 */
package com.misato.feature.main.ui.userProfile.editProfile.editData

import app.main.AppRouter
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.AppServer

@RunWith(RobolectricTestRunner::class)
class EditProfileDataViewModelTest {

    companion object {
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val resources = RuntimeEnvironment.getApplication().resources
    private val kodein = profileKodein(server.baseUrl())

    /**
     * Returns only once editDataLiveData holds the loaded data, so callers can copy it.
     */
    private fun loadedViewModel(email: String): EditProfileDataViewModel {
        runBlocking { kodein.signUp(email) }
        val viewModel = EditProfileDataViewModel(EditProfileRouter(object : AppRouter {}), kodein.profileInteractor(),
            DefaultUserDataMapper(resources), resources)
        idleUntil { viewModel.editDataLiveData.value != null }
        return viewModel
    }

    @Test
    fun aBlankNameIsRefusedBeforeAnyRequest() {
        val viewModel = loadedViewModel("quinn@example.org")
        // A single space counts as a blank name, and "quinn@" has nothing after the @.
        viewModel.save(viewModel.editDataLiveData.value!!.copy(firstName = " ", email = "quinn@"))
        assertEquals("Enter your first name", viewModel.helper.firstNameErrorLiveData.value)
        assertEquals("Enter a valid email", viewModel.helper.emailErrorLiveData.value)
        assertEquals(false, viewModel.loading.value)
        assertNull(viewModel.closeEvent.value)
    }
}
