/*
 * Contract for the settings screen's view model. It exposes one-shot events for delete, logout and
 * the email state, a LiveData flag for the progress indicator, and getter and setter pairs for
 * profile fields and preferences. SettingsModule binds this type to the fragment's
 * SettingsViewModel.
 */
package app.settings;

import androidx.lifecycle.LiveData;

import app.livedata.SingleLiveEvent;
import app.presentation.BaseViewModel;

public interface SettingsView extends BaseViewModel {

    /**
     * The Void type means this event carries no payload.
     */
    SingleLiveEvent<Void> getDeleteEvent();

    SingleLiveEvent<Void> getLogoutEvent();

    LiveData<Boolean> getProgressVisible();

    SingleLiveEvent<String> getEmailState();

    boolean isMetricUnits();

    void setMetricUnits(boolean metricUnits);

    boolean isPremium();

    void setPremium(boolean premium);

    String getFirstName();

    void setFirstName(String firstName);

    String getLastName();

    void setLastName(String lastName);

    String getDateOfBirth();

    void setDateOfBirth(String dateOfBirth);

    boolean isWifiOnlyUpload();

    void setWifiOnlyUpload(boolean wifiOnlyUpload);

    boolean isDebugMode();

    void setDebugMode(boolean debugMode);

    String getAvatarUrl();

    void setAvatarUrl(String avatarUrl);

    boolean isNotificationsEnabled();

    void setNotificationsEnabled(boolean notificationsEnabled);

    boolean isAutoPlay();

    void setAutoPlay(boolean autoPlay);

    String getLanguage();

    void setLanguage(String language);

    String getEmail();

    void setEmail(String email);

    /**
     * Read-only in this interface: unlike the neighbouring flags, it has no setter.
     */
    boolean isSharingEnabled();

    boolean isLocationEnabled();

    void setLocationEnabled(boolean locationEnabled);
}
