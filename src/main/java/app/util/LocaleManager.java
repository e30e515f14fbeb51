/*
 * Picks a language for the app and applies it to a context. wrapContext takes the override set
 * through setOverrideLanguage, or the device's primary language when none is set, and returns a
 * context configured with that locale. The override lives in a static field behind the single
 * INSTANCE, so a change only affects contexts wrapped afterwards.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleManager {
    public static final LocaleManager INSTANCE = new LocaleManager();
    /**
     * Null means follow the system language; any non-null value takes precedence in wrapContext.
     */
    private static String overrideLanguage;

    private LocaleManager() {
    }

    private final Context applyLocale(Context context, String localeString) {
        return createLocaleContext(context, localeString);
    }

    private final Context createLocaleContext(Context context, String localeString) {
        Locale locale = new Locale(localeString);
        // As a side effect this sets the process-wide default locale, not only the returned
        // context's locale.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "res");
        Configuration config = resources.getConfiguration();
        // Changes go to a copy, so on the API 17+ path the passed context's own configuration
        // object is left as it was.
        Configuration systemConfig = new Configuration(config);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            systemConfig.setLocale(locale);
            context = context.createConfigurationContext(systemConfig);
            Intrinsics.checkNotNullExpressionValue(context, "context.createConfigurationContext(config)");
        } else {
            systemConfig.locale = locale;
            // Before API 17 the copy is pushed into the existing resources, so the original
            // context itself is changed and then returned.
            resources.updateConfiguration(systemConfig, resources.getDisplayMetrics());
        }
        return context;
    }

    public final String getOverrideLanguage() {
        return LocaleManager.overrideLanguage;
    }

    private final String getSystemLanguage(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        Configuration configuration = resources.getConfiguration();
        String res = null;
        // On API 24+ only the first entry of the locale list counts. Only the language survives,
        // so a device set to fr-CA yields "fr" and the region is lost when the locale is rebuilt.
        if (sdk >= Build.VERSION_CODES.N) {
            Intrinsics.checkNotNullExpressionValue(configuration, "context.resources.configuration");
            Locale locale = configuration.getLocales().get(0);
            Intrinsics.checkNotNullExpressionValue(locale, "context.resources.configuration.locales[0]");
            res = locale.getLanguage();
            Intrinsics.checkNotNullExpressionValue(res, "context.resources.config\u2026ation.locales[0].language");
        } else {
            Locale locale2 = configuration.locale;
            Intrinsics.checkNotNullExpressionValue(locale2, "context.resources.configuration.locale");
            res = locale2.getLanguage();
            Intrinsics.checkNotNullExpressionValue(res, "context.resources.configuration.locale.language");
        }

        return res;
    }

    public final void setOverrideLanguage(String language) {
        LocaleManager.overrideLanguage = language;
    }

    public final Context wrapContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String override = LocaleManager.overrideLanguage;
        return this.applyLocale(context, override != null ? override : this.getSystemLanguage(context));
    }
}
