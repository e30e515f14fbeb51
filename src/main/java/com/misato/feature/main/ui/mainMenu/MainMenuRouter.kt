/*
 * Routes the main-menu screens. Three methods put a fragment into the container from
 * getContainerId; each fragment is built by Kotlin reflection and given an empty Bundle. The other
 * methods start activities from getActivity() and pass Intent extras that pick the target's start
 * mode. The fragment swaps and the camera launch catch any Exception and print its stack trace,
 * while the remaining activity launches have no catch. navigateToCamera and a short-lived
 * coroutine share the isNavigating flag, so taps in quick succession are ignored.
 */
package com.misato.feature.main.ui.mainMenu

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import app.home.HomeFragment
import app.home.HomeRouter
import app.ids.ViewIds
import app.main.AppRouter
import app.settings.SettingsFragment
import app.settings.SettingsRouter
import com.misato.feature.main.ui.camera.CameraActivity
import com.misato.feature.main.ui.main.MainActivity
import com.misato.feature.main.ui.userProfile.editProfile.activity.EditProfileActivity
import com.misato.feature.main.ui.videoDetails.VideoDetailsActivity
import com.garvedex.core.presentation.router.ActivityRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import profile.UserProfileFragment
import user.profile.UserProfileRouter

class MainMenuRouter(
    private val appRouter: AppRouter
) : ActivityRouter(), HomeRouter, UserProfileRouter, SettingsRouter {

    override fun getContainerId(): Int = ViewIds.mainContainer

    /**
     * True from a navigateToCamera call until the delayed reset 400 ms later.
     */
    private var isNavigating = false

    fun navigateToRecordFragment() {
        try {
            Log.d("SKA","=========================================")
            // The first constructor Kotlin reports is called with no arguments, so a fragment
            // whose first constructor needs parameters throws here and the catch below prints it.
            val fragment: Fragment = HomeFragment::class.constructors.first().call().also {
                it.arguments = Bundle()
            }
            replaceFragment(fragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun navigateToVideoFragment() {
        try {
            val fragment: Fragment = SettingsFragment::class.constructors.first().call().also {
                it.arguments = Bundle()
            }
            replaceFragment(fragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun navigateToCamera() {
        // A second call inside the 400 ms window returns at once, so a double tap starts
        // CameraActivity only once.
        if (isNavigating) return
        isNavigating = true

        // The reset runs in a new scope not tied to any lifecycle, so it fires even after the
        // screen is gone.
        CoroutineScope(Dispatchers.IO).launch {
            delay(400) // задержка в 0.4 секунды
            isNavigating = false  // сброс флага
        }

        try {
            val activity = getActivity()
            val intent = Intent(activity.applicationContext, CameraActivity::class.java)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun navigateToSettingsFragment() {
        try {
            val fragment: Fragment = UserProfileFragment::class.constructors.first().call().also {
                it.arguments = Bundle()
            }
            replaceFragment(fragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openEditPassword() {
        val activity = getActivity()
        val intent = Intent(activity.applicationContext, EditProfileActivity::class.java)
        // The edit_start_flag string picks the mode EditProfileActivity opens in; here it is
        // edit_password.
        intent.putExtra("edit_start_flag", "edit_password")
        activity.startActivity(intent)
    }

    override fun navigateUp() {
        val activity = getActivity()
        val intent = Intent(activity.applicationContext, EditProfileActivity::class.java)
        // Same activity as openEditor and openEditPassword, opened in give_feedback mode.
        intent.putExtra("edit_start_flag", "give_feedback")
        activity.startActivity(intent)
    }

    override fun dismiss() {
        val activity = getActivity()
        val intent = Intent(activity.applicationContext, MainActivity::class.java)
        // MainActivity receives ff_start_flag as a Boolean extra set to true.
        intent.putExtra("ff_start_flag", true)
        activity.startActivity(intent)
    }

    override fun openProject(id: Long) {
        val activity = getActivity()
        val intent = Intent(activity.applicationContext, VideoDetailsActivity::class.java)
        // The id travels as a Long extra under video_id.
        intent.putExtra("video_id", id)
        activity.startActivity(intent)
    }

    override fun openEditor() {
        val activity = getActivity()
        val intent = Intent(activity.applicationContext, EditProfileActivity::class.java)
        intent.putExtra("edit_start_flag", "edit_profile")
        activity.startActivity(intent)
    }

    override fun openSubscription() {
        // Delegates to openEditPassword, so this opens EditProfileActivity in edit_password mode.
        openEditPassword()
    }
}
