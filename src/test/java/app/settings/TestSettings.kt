package app.settings

import android.content.Intent
import android.os.Looper
import com.google.android.material.switchmaterial.SwitchMaterial
import com.misato.R
import com.misato.feature.main.ui.mainMenu.MainMenuActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Turns Auto upload off on the settings tab, as the user does: the switch also stops the upload loop of the app's start. */
fun turnOffAutoUpload() {
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(app, MainMenuActivity::class.java).putExtra("launch_flag_for_screen", "settings")
    val menu = Robolectric.buildActivity(MainMenuActivity::class.java, intent).setup()
    shadowOf(Looper.getMainLooper()).idle()
    menu.get().findViewById<SwitchMaterial>(R.id.autoUploadSwitch)!!.isChecked = false
    shadowOf(Looper.getMainLooper()).idle()
    menu.pause().stop().destroy()
}
