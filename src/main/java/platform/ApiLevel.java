/*
 * Static checks of the running SDK level against fixed Android releases.
 */
package platform;

import android.os.Build;

/**
 * Checks of the running Android release.
 */
public final class ApiLevel {
    private ApiLevel() {
    }

    /**
     * True on API 19 and above, so also on every later release.
     */
    public static boolean isAtLeastKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
