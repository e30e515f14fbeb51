/*
 * Opens the main menu activity with a launch extra naming the settings screen and walks the bottom
 * navigation. It checks the initial selected item and fragment, then a tab that swaps the
 * fragment, then the camera item, which starts a separate activity instead. Finally, the analytics
 * events are read back from Robolectric's ShadowLog under the FirebaseAnalytics tag and compared
 * in order. A stub server runs for the whole class.
 */
package com.misato.feature.main.ui.mainMenu

import android.content.Intent
import android.os.Looper
import android.view.View
import app.ids.ViewIds
import app.network.startAppServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.misato.R
import com.misato.feature.main.ui.camera.CameraActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.AppServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainMenuActivityTest {

    companion object {
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = startAppServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Test
    fun opensOnTheLaunchTabAndSwitchesTabs() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MainMenuActivity::class.java).putExtra("launch_flag_for_screen", "settings")
        val activity = Robolectric.buildActivity(MainMenuActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!
        val shown = { activity.supportFragmentManager.findFragmentById(ViewIds.mainContainer)?.javaClass?.simpleName }
        // With the settings extra, the selected item is VIDEO while the fragment shown is
        // SettingsFragment.
        assertEquals(ViewIds.VIDEO, navigation.selectedItemId)
        assertEquals("SettingsFragment", shown())

        // Items are clicked as views, found by their menu ids inside the navigation view.
        navigation.findViewById<View>(ViewIds.RECORD)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ViewIds.RECORD, navigation.selectedItemId)
        assertEquals("HomeFragment", shown())

        // The camera opens over the menu, and the tab shown stays selected.
        navigation.findViewById<View>(ViewIds.CAMERA)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the started intent from the queue, and its component must be
        // the camera activity.
        assertEquals(CameraActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(ViewIds.RECORD, navigation.selectedItemId)
        assertEquals("HomeFragment", shown())

        // Each tap reached the app's analytics logger as its event.
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringBefore(' ') }
        // The first event is logged when the menu opens on settings, before any tap; the other two
        // follow the RECORD and CAMERA clicks.
        assertEquals(listOf("navigation_bar_settings", "navigation_bar_home", "navigation_bar_take_video"), events)
    }
}
