package util;

import android.content.Context;

/**
 * Values read from the app's own Context.
 */
public final class ContextValues {
    private ContextValues() {
    }

    /**
     * The package name of the store that installed this app, or null when it was not installed
     * from one.
     */
    public static String read(Context context) {
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }
}
