/*
 * Typed getters and setters for recording, upload, storage and display settings, all kept in the
 * SharedPreferences file that UnitsPreferences opens lazily. Each getter reads one key and falls
 * back to a fixed default while that key has never been written; the matching setter writes the
 * same key. Nothing is cached here: every call goes back to getPreferences, and apply updates the
 * in-memory copy before saving, so a read right after a setter sees the new value.
 */
package app.calverel;

import android.content.Context;

import video.cleanup.AutoDeletePolicy;
import app.preferences.UploadMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.settings2.UnitsPreferences;

public final class CalverelSettings extends UnitsPreferences {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }

    /**
     * Opening the preferences file waits until the first getter or setter call, so constructing
     * this does no disk work.
     */
    public CalverelSettings(Context context) {
        super(context);
    }

    @Override
    public String getUnits() {
        // Reads key "units" with default "Miles" through UnitsPreferences; setUnits below writes
        // that same key.
        return super.getUnits();
    }

    public final String getAllocatedMemory() {
        // A missing key gives "Unlimited". The stored text comes back as written and is not parsed
        // into a size.
        return String.valueOf(getPreferences().getString("allocatedMemory", "Unlimited"));
    }

    public final String getAutoDelete() {
        // The default is AutoDeletePolicy.IMMEDIATELY's key, so an unset preference reads as that
        // policy. setAutoDelete stores whatever string it is given, unchecked.
        return String.valueOf(getPreferences().getString("autoDelete", AutoDeletePolicy.IMMEDIATELY.getKey()));
    }

    public final String getAutoDeleteValue() {
        // Returns exactly what getAutoDelete returns, same key and same default.
        return getAutoDelete();
    }

    /** The auto-upload switch as an upload mode. */
    public final String getUploadMode() {
        // With nothing stored for "autoUpload" the default true applies, so a fresh install gets
        // UploadMode.IMMEDIATELY's key; only an explicit false gives MANUALLY's key.
        return (isAutoUpload() ? UploadMode.IMMEDIATELY : UploadMode.MANUALLY).getKey();
    }

    public final boolean isAutoUpload() {
        return getPreferences().getBoolean("autoUpload", true);
    }

    public final boolean isBackgroundRecording() {
        return getPreferences().getBoolean("backgroundRecording", false);
    }

    public final boolean isDisplaySpeed() {
        return getPreferences().getBoolean("displaySpeed", true);
    }

    public final boolean isDisplayTimer() {
        return getPreferences().getBoolean("displayTimer", true);
    }

    public final boolean isRecordSound() {
        return getPreferences().getBoolean("recordSound", false);
    }

    public final String getSaveVideoLocation() {
        return String.valueOf(getPreferences().getString("saveVideoLocation", "Device memory"));
    }

    public final boolean isUploadOverMobileData() {
        // Getter and setter both use the key "uploadOverMobileDate", and stored values live under
        // that exact string. Renaming it would make reads fall back to false.
        return getPreferences().getBoolean("uploadOverMobileDate", false);
    }

    public final String getRecordingQuality() {
        return String.valueOf(getPreferences().getString("recordingQuality", "720p"));
    }

    public final void setAllocatedMemory(String allocatedMemory) {
        Intrinsics.checkNotNullParameter(allocatedMemory, "value");
        // Null is rejected before any edit begins. apply returns nothing, so a failed disk write
        // is not reported to the caller.
        getPreferences().edit().putString("allocatedMemory", allocatedMemory).apply();
    }

    public final void setAutoDelete(String autoDelete) {
        Intrinsics.checkNotNullParameter(autoDelete, "value");
        getPreferences().edit().putString("autoDelete", autoDelete).apply();
    }

    public final void setAutoUpload(boolean autoUpload) {
        getPreferences().edit().putBoolean("autoUpload", autoUpload).apply();
    }

    public final void setBackgroundRecording(boolean backgroundRecording) {
        getPreferences().edit().putBoolean("backgroundRecording", backgroundRecording).apply();
    }

    public final void setDisplaySpeed(boolean displaySpeed) {
        getPreferences().edit().putBoolean("displaySpeed", displaySpeed).apply();
    }

    public final void setDisplayTimer(boolean displayTimer) {
        getPreferences().edit().putBoolean("displayTimer", displayTimer).apply();
    }

    public final void setRecordSound(boolean recordSound) {
        getPreferences().edit().putBoolean("recordSound", recordSound).apply();
    }

    public final void setSaveVideoLocation(String videoLocation) {
        Intrinsics.checkNotNullParameter(videoLocation, "value");
        getPreferences().edit().putString("saveVideoLocation", videoLocation).apply();
    }

    public void setUnits(String units) {
        Intrinsics.checkNotNullParameter(units, "value");
        // Writes the key read by UnitsPreferences.getUnits, so the getUnits override above sees
        // the change.
        getPreferences().edit().putString("units", units).apply();
    }

    public final void setUploadOverMobileData(boolean uploadOverMobileData) {
        getPreferences().edit().putBoolean("uploadOverMobileDate", uploadOverMobileData).apply();
    }

    public final void setRecordingQuality(String recordingQuality) {
        Intrinsics.checkNotNullParameter(recordingQuality, "value");
        getPreferences().edit().putString("recordingQuality", recordingQuality).apply();
    }
}
