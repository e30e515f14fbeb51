/*
 * Exercises the settings view model against the real settings store and reads each change back
 * through a fresh CalverelSettings. The user repository is a dynamic proxy that records the first
 * argument of every save call and returns Unit for any other method. The preview repository is a
 * proxy that returns null from every method. One test calls the view model's setters directly, one
 * inflates the settings layout and clicks its switches through data binding, and one counts the
 * two events fired when the SD save location is refused.
 */
package com.misato.feature.main.ui.settings

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import app.calverel.CalverelSettings
import app.permission2.PermissionChecker
import app.preferences.RecordingQuality
import app.settings.SettingsRouter
import app.upload.UploadManager
import com.misato.R
import com.misato.feature.main.databinding.SettingsScreenBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import user.repository.UserRepository
import video.cleanup.AutoDeletePolicy
import video.preview.VideoPreviewRepository
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled by the videos proxy in call order, so its contents show exactly which policies were
     * saved and how often.
     */
    private val savedPolicies = mutableListOf<Any?>()
    /**
     * The handler answers every method of the interface, and args[0] is the first argument of a
     * save call.
     */
    private val videos = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, method, args ->
        if (method.name == "save") savedPolicies.add(args[0])
        Unit
    } as UserRepository
    /**
     * Every call on this proxy returns null.
     */
    private val previews = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoPreviewRepository::class.java)) { _, _, _ -> null } as VideoPreviewRepository
    private val viewModel = SettingsViewModel(
        object : SettingsRouter {}, CalverelSettings(app), PermissionChecker(app), videos, false,
        UploadManager(previews, app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    )

    @Test
    fun choicesAreKeptAndReadBackByTheirConsumers() {
        // What the quality and auto-delete spinners hand to the view model.
        viewModel.setDateOfBirth(RecordingQuality.HIGH.key)
        viewModel.setLanguage(AutoDeletePolicy.RECORD7.key)
        // Idling runs any main-thread work the setters posted before the store is read back.
        shadowOf(Looper.getMainLooper()).idle()

        val stored = CalverelSettings(app)
        // HIGH's key is read back from the store as 1080p.
        assertEquals("1080p", stored.recordingQuality)
        assertEquals("Miles", stored.units)
        assertEquals(AutoDeletePolicy.RECORD7.key, stored.autoDeleteValue)
        // RECORD7 reached the repository's save exactly once.
        assertEquals(listOf(AutoDeletePolicy.RECORD7), savedPolicies)
    }

    @Test
    fun eachSwitchReadsAndWritesItsOwnSetting() {
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        val binding = SettingsScreenBindingImpl(null, LayoutInflater.from(context).inflate(R.layout.settings_screen, null))
        binding.viewModel = viewModel
        // executePendingBindings pushes the view model's values into the switches at once, so the
        // first checks below see them.
        binding.executePendingBindings()
        // Initial values: auto upload on and upload over mobile data off.
        assertTrue(binding.autoUploadSwitch.isChecked)
        assertFalse(binding.uploadOverMobileData.isChecked)

        // Each click flips only its own setting, as the checks on auto upload and speed display
        // below confirm.
        binding.uploadOverMobileData.performClick()
        binding.displayTimerSwitch.performClick()
        val stored = CalverelSettings(app)
        assertTrue(stored.isUploadOverMobileData)
        assertTrue(stored.isAutoUpload)
        assertFalse(stored.isDisplayTimer)
        assertTrue(stored.isDisplaySpeed)
    }

    @Test
    fun refusedStorageResetsTheSaveLocationNotTheSoundSwitch() {
        var resets = 0
        var unchecks = 0
        // deleteEvent is counted as a reset and logoutEvent as an uncheck.
        viewModel.deleteEvent.observeForever { resets++ }
        viewModel.logoutEvent.observeForever { unchecks++ }
        // Asking for SD storage, which this environment reports as unavailable, sets the message,
        // fires one reset and no uncheck, and leaves the save location at device memory.
        viewModel.setEmail("SD")
        assertEquals("External storage not available", viewModel.emailState.value)
        assertEquals(1 to 0, resets to unchecks)
        assertEquals("Device memory", CalverelSettings(app).saveVideoLocation)
    }
}
