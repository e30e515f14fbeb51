/*
 * Backs the settings screen by forwarding SettingsView getters and setters to CalverelSettings and
 * exposing four LiveData channels. Most setters write straight through. setEmail with "SD" and
 * setNotificationsEnabled(true) first request a runtime permission in getActiveScope and only
 * store the value once it is granted; on a denial they post "Permission denied" to emailState and
 * clear an event. setMetricUnits also starts or stops UploadManager auto upload. setLanguage also
 * saves an AutoDeletePolicy through the repository while progressVisible is raised. Several
 * overrides alias others; setAvatarUrl, for example, runs setLanguage.
 */
package com.misato.feature.main.ui.settings

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import video.cleanup.AutoDeletePolicy
import app.calverel.CalverelSettings
import app.livedata.SingleLiveEvent
import app.permission2.PermissionChecker
import app.settings.SettingsRouter
import app.settings.SettingsView
import app.upload.UploadManager
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import user.repository.UserRepository

/**
 * Each getter and setter reads or writes one CalverelSettings entry; which one is decided by the
 * call inside, not by the method name.
 */
class SettingsViewModel(
    private val router: SettingsRouter,
    private val sharedPreferencesHelper: CalverelSettings,
    private val permissionChecker: PermissionChecker,
    private val videosUseCase: UserRepository,
    private val sdCardEnabled: Boolean,
    private val uploadManager: UploadManager
) : BaseViewModelImpl(), SettingsView {

    /**
     * Carries status messages such as "Permission denied" and "External storage not available".
     */
    private val emailState = SingleLiveEvent<String>()
    /**
     * Cleared after the record-audio permission is denied in setNotificationsEnabled.
     */
    private val logoutEvent = SingleLiveEvent<Void>()
    /**
     * Cleared whenever an "SD" choice in setEmail fails.
     */
    private val deleteEvent = SingleLiveEvent<Void>()
    /**
     * Starts false and turns true only while applyAutoDeletePolicy is saving.
     */
    private val progressVisible = MutableLiveData<Boolean>(false)

    override fun getEmailState(): SingleLiveEvent<String> {
        return emailState
    }

    override fun getLogoutEvent(): SingleLiveEvent<Void> {
        return logoutEvent
    }

    override fun getDeleteEvent(): SingleLiveEvent<Void> {
        return deleteEvent
    }

    override fun getProgressVisible(): MutableLiveData<Boolean> {
        return progressVisible
    }

    override fun getEmail(): String? {
        return getPreferences().getSaveVideoLocation()
    }

    override fun getFirstName(): String? {
        return getPreferences().getAllocatedMemory()
    }

    override fun getLastName(): String? {
        return getPreferences().getUnits()
    }

    override fun getDateOfBirth(): String? {
        return getPreferences().getRecordingQuality()
    }

    override fun getLanguage(): String {
        return getPreferences().getAutoDelete()
    }

    override fun setEmail(value: String) {
        // Only "SD" needs checks; any other value is stored at once.
        if (value == "SD") {
            // Both conditions must hold: storage state "mounted" and the constructor's
            // sdCardEnabled. With sdCardEnabled false, "SD" is refused even when a card is
            // mounted.
            if (Environment.getExternalStorageState() == "mounted" && sdCardEnabled) {
                getActiveScope().launch {
                    // The request suspends, and the location is written only after a grant, so a
                    // denial keeps the previous value.
                    val isGranted = permissionChecker.requestStoragePermission()
                    if (isGranted) {
                        getPreferences().setSaveVideoLocation(value)
                    } else {
                        getEmailState().value = ("Permission denied")
                        withContext(Dispatchers.Main) {
                            getDeleteEvent().clear()
                        }
                    }
                }
            } else {
                getEmailState().value = ("External storage not available")
                getDeleteEvent().clear()
            }
        } else {
            getPreferences().setSaveVideoLocation(value)
        }
    }

    override fun setFirstName(value: String) {
        getPreferences().setAllocatedMemory(value)
    }

    override fun setLastName(value: String) {
        getPreferences().setUnits(value)
    }

    override fun setDateOfBirth(value: String) {
        getPreferences().setRecordingQuality(value)
    }

    override fun setLanguage(value: String) {
        // The raw value is stored before the policy is applied, so a value fromValue rejects is
        // still saved in preferences.
        getPreferences().setAutoDelete(value)
        applyAutoDeletePolicy(value)
    }

    override fun isSharingEnabled(): Boolean {
        return getPreferences().isBackgroundRecording()
    }

    override fun isNotificationsEnabled(): Boolean {
        return getPreferences().isRecordSound()
    }

    override fun isPremium(): Boolean {
        return getPreferences().isUploadOverMobileData()
    }

    override fun isLocationEnabled(): Boolean {
        return getPreferences().isDisplayTimer()
    }

    override fun setAutoPlay(value: Boolean) {
        getPreferences().setBackgroundRecording(value)
    }

    override fun setNotificationsEnabled(value: Boolean) {
        // Only turning sound on needs the record-audio permission; turning it off is written at
        // once.
        if (value) {
            getActiveScope().launch {
                // The setting changes only on a grant; a denial leaves the stored flag as it was.
                val isGranted = permissionChecker.requestRecordAudioPermission()
                if (isGranted) {
                    getPreferences().setRecordSound(value)
                } else {
                    getEmailState().value = ("Permission denied")
                    withContext(Dispatchers.Main) {
                        getLogoutEvent().clear()
                    }
                }
            }
        } else {
            getPreferences().setRecordSound(value)
        }
    }

    override fun isMetricUnits(): Boolean {
        return getPreferences().isAutoUpload()
    }

    override fun setMetricUnits(value: Boolean) {
        // The flag is stored before uploads are started or stopped.
        getPreferences().setAutoUpload(value)
        if (value) {
            uploadManager.startAutoUpload()
        } else {
            uploadManager.stopAutoUpload()
        }
    }

    override fun setDebugMode(value: Boolean) {
        getPreferences().setDisplaySpeed(value)
    }

    override fun isWifiOnlyUpload(): Boolean {
        // Reads the display-speed entry, the same one setDebugMode writes and isDebugMode reads.
        return getPreferences().isDisplaySpeed()
    }

    override fun setWifiOnlyUpload(value: Boolean) {
        // Writes upload-over-mobile-data, which isPremium reads back.
        getPreferences().setUploadOverMobileData(value)
    }

    /**
     * Every getter and setter here reaches preferences through this single accessor.
     */
    fun getPreferences(): CalverelSettings {
        return sharedPreferencesHelper
    }

    private fun applyAutoDeletePolicy(language: String) {
        val policy = AutoDeletePolicy.fromValue(language)
        // A value that fromValue does not recognise skips the repository save and leaves
        // progressVisible untouched.
        if (policy != null) {
            getActiveScope().launch {
                // progressVisible stays true while the policy is saved, so observers can show
                // progress.
                getProgressVisible().value = true
                videosUseCase.save(policy)
                getProgressVisible().value = false
            }
        }
    }

    override fun setLocationEnabled(value: Boolean) {
        getPreferences().setDisplayTimer(value)
    }

    /**
     * Writes the display-timer entry through setLocationEnabled, the same entry isLocationEnabled
     * reads.
     */
    override fun setPremium(value: Boolean) = setLocationEnabled(value)

    override fun isDebugMode() = getPreferences().isDisplaySpeed()

    override fun isAutoPlay() = getPreferences().isBackgroundRecording()

    override fun getAvatarUrl(): String = getLanguage()

    /**
     * Besides storing the auto-delete entry, this also triggers the policy save in
     * applyAutoDeletePolicy.
     */
    override fun setAvatarUrl(value: String) = setLanguage(value)
}
