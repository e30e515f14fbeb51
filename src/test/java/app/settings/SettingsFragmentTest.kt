/*
 * Drives the settings screen of MainMenuActivity, opened through the "settings" launch extra. The
 * first test stores a recording quality before launch and checks that each spinner shows its own
 * setting. It then picks another quality and reads the stored settings back to confirm that only
 * that one changed. The second test turns sound on, accepts the dialog and refuses the microphone
 * in the started EzPermissionActivity, then waits for the switch and the stored flag to turn off.
 */
package app.settings

import android.content.Intent
import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import android.widget.Spinner
import app.calverel.CalverelSettings
import app.network.idleUntil
import com.androidisland.ezpermission.EzPermissionActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import com.misato.R
import com.misato.feature.main.ui.mainMenu.MainMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @Test
    fun eachSpinnerShowsAndKeepsItsOwnSetting() {
        val app = RuntimeEnvironment.getApplication()
        // Written before the activity starts, so the spinner has to show the value from storage
        // when the screen first binds.
        CalverelSettings(app).recordingQuality = "480p"
        val intent = Intent(app, MainMenuActivity::class.java).putExtra("launch_flag_for_screen", "settings")
        val activity = Robolectric.buildActivity(MainMenuActivity::class.java, intent).setup().get()
        // Drains tasks posted to the main looper so the fragment has bound its spinners before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val spinner = { id: Int -> activity.findViewById<Spinner>(id)!! }
        val quality = spinner(R.id.todo_log_out)
        assertEquals("480p", quality.selectedItem)
        assertEquals("Miles", spinner(R.id.videoRecordQualitySpinner).selectedItem)
        assertEquals("Unlimited", spinner(R.id.maxPhotoStorageSpinner).selectedItem)
        assertEquals("Device memory", spinner(R.id.maxVideoStorageSpinner).selectedItem)

        // Index 2 is expected to hold "1080p". Stored units staying "Miles" shows that the
        // selection wrote only the quality setting.
        quality.setSelection(2)
        shadowOf(Looper.getMainLooper()).idle()
        val stored = CalverelSettings(app)
        assertEquals("1080p", stored.recordingQuality)
        assertEquals("Miles", stored.units)
    }

    @Test
    fun soundAsksForTheMicrophoneAndARefusalTurnsTheSwitchOff() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MainMenuActivity::class.java).putExtra("launch_flag_for_screen", "settings")
        val activity = Robolectric.buildActivity(MainMenuActivity::class.java, intent).setup().get()
        val sound = activity.findViewById<SwitchMaterial>(R.id.todo_log_in)!!
        sound.isChecked = true
        // The user agrees to record sound, then refuses the microphone.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The permission activity is started some time after the click, so its intent is polled
        // for rather than read once.
        val ask = idleUntilStarted(app)
        val permissions = Robolectric.buildActivity(EzPermissionActivity::class.java, ask).create().get()
        val asked = shadowOf(permissions).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        permissions.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The refusal reaches the switch through the main looper, so the test idles until the
        // switch flips instead of asserting at once.
        idleUntil { !sound.isChecked }
        assertEquals(false, CalverelSettings(app).isRecordSound)
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so the loop keeps the first
     * non-null one in a local and returns that.
     */
    private fun idleUntilStarted(app: android.app.Application): Intent {
        var started: Intent? = null
        idleUntil { started = shadowOf(app).nextStartedActivity; started != null }
        return started!!
    }
}
