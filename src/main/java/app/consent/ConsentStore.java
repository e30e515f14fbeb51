package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Consents kept in the app's preferences, each as the time (ms) until which it holds: one entry
 * per SDK name and one global entry. A missing entry means no consent.
 */
final class ConsentStore {
    private static final String PREFERENCES_NAME = "app.consent";
    private static final String GLOBAL_KEY = "global";
    private static final String SDK_KEY_PREFIX = "sdk.";

    private final SharedPreferences preferences;

    private ConsentStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    static ConsentStore create(Context context) {
        return new ConsentStore(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    boolean hasSdkConsent(String sdkName, long currentTime) {
        return currentTime < preferences.getLong(SDK_KEY_PREFIX + sdkName, 0L);
    }

    boolean hasGlobalConsent(long currentTime) {
        return currentTime < preferences.getLong(GLOBAL_KEY, 0L);
    }
}
