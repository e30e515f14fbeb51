/*
 * Checks that the home view model's filter action changes which recordings it lists. It runs
 * against a stub server that is started once for the class. A user is signed up and two recordings
 * are made, the first marked as an incident. The test waits for both to load, then applies the
 * incident filter and the cloud-upload filter in turn.
 */
package com.misato.feature.main.ui.home

import app.calverel.CalverelSettings
import app.integrations.AnalyticsEventLogger
import app.media.MediaFilter
import app.network.networkKodein
import app.network.signUp
import format.DefaultPreviewFormatter
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.AppServer
import user.repository.VideoFixture
import user.repository.awaitMain

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    companion object {
        lateinit var server: AppServer

        /**
         * Port 0 lets the system pick a free port, which tests reach through baseUrl.
         */
        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * Each call builds a fresh view model over the fixture's videos and context, with new settings
     * and logger objects.
     */
    private fun homeOf(device: VideoFixture) = HomeViewModel({}, device.videos, DefaultPreviewFormatter(),
        device.context.resources, CalverelSettings(device.context), AnalyticsEventLogger(device.context))

    @Test
    fun filterChoosesTheQuery() {
        val kodein = networkKodein(server.baseUrl())
        val device = runBlocking {
            kodein.signUp("hal@example.org")
            VideoFixture(kodein).apply {
                record(1_700_000_200_000, incident = true)
                record(1_700_000_300_000)
            }
        }
        val home = homeOf(device)
        // Waiting for both projects first ensures the initial load is done, so the size-1 wait
        // below sees the filtered list and not a half-loaded one.
        awaitMain { home.projects.value?.takeIf { it.size == 2 } }
        home.onAction(MediaFilter.WITH_INCIDENTS)
        // Only the incident recording passes the filter, and its id equals the value given to
        // record.
        assertEquals(listOf(1_700_000_200_000), awaitMain { home.projects.value?.takeIf { it.size == 1 } }.map { it.id })
        home.onAction(MediaFilter.UPLOADED_TO_CLOUD)
        // Neither recording was uploaded, so the filtered list is empty and isEmpty turns true.
        awaitMain { home.isEmpty.value?.takeIf { it } }
    }
}
