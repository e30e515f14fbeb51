package app.melvevex;

import android.content.Context;

import platform.ApiLevel;

public class InstantAppDetector
{

    private static Context appContext;

    private static Boolean cachedInstantApp;

    /**
     * Indicates whether the current application is an Instant App.
     *
     * @param context Application context
     *
     * @return true if this app is running as an Instant App
     */
    public synchronized static boolean isInstantApp2(Context context)
    {
        final Context applicationContext = context.getApplicationContext();
        // The cache is tied to the application context; a different one forces a fresh lookup.
        if (appContext == null || cachedInstantApp == null || appContext != applicationContext)
        {
            // Cleared first so that if the lookup throws, null forces a retry on the next call.
            cachedInstantApp = null;

            // PackageManager.isInstantApp() needs API 26. Older releases probe for the instant-app
            // runtime class instead.
            if (ApiLevel.isAtLeastO())
            {
                cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
            }
            else {
                try
                {
                    // On pre android O devices check if the Instant App runtime classes are available
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");

                    // Class exists : means Android runtime class available mean instant app variant of code
                    cachedInstantApp = true;
                }
                catch (ClassNotFoundException e)
                {
                    // Class not found : means not installed as instant app
                    cachedInstantApp = false;
                }
            }

            // Stored only after cachedInstantApp has a value.
            appContext = applicationContext;
        }
        return cachedInstantApp;
    }
}
