package com.misato.feature.main.ui.userProfile.editProfile.giveFeedback

import app.feedback.GiveFeedbackRouter
import app.integrations.AnalyticsEventLogger
import app.ids.StringIds
import app.network.idleUntil
import app.network.signUp
import app.userprofile.profileInteractor
import app.userprofile.profileKodein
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
class GiveFeedbackViewModelTest {

    companion object {
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val kodein = profileKodein(server.baseUrl())
    private val viewModel = GiveFeedbackViewModel(object : GiveFeedbackRouter {}, context.resources,
        kodein.profileInteractor(), AnalyticsEventLogger(context))

    @Test
    fun anEmptyTextIsRefusedWithItsMessage() {
        viewModel.setMessage("")
        idleUntil { viewModel.getFeedbackText().value != null }
        assertEquals(context.getString(StringIds.EMPTY_FEEDBACK), viewModel.getFeedbackText().value)
        assertNull(viewModel.getSendEnabled().value)
    }
}
