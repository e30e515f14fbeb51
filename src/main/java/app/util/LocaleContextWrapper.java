/*
 * Builds a context whose resources use a given language and wraps it in this class; an empty
 * language leaves the context as it is but still wraps it.
 */
package app.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context context) {
        super(context);
    }

    public static ContextWrapper wrap(Context context, String language) {
        Configuration config = context.getResources().getConfiguration();

        if (!language.equals("")) {
            Locale locale = new Locale(language);
            // This also changes the process-wide default locale, which affects formatting
            // everywhere, not only this context.
            Locale.setDefault(locale);

            if (Build.VERSION.SDK_INT >= 24) {
                config.setLocale(locale);
            } else {
                config.locale = locale;
            }

            // From API 17 a new configured context replaces the local variable; older versions
            // instead update the given context's resources in place.
            if (Build.VERSION.SDK_INT >= 17) {
                context = context.createConfigurationContext(config);
            } else {
                context.getResources().updateConfiguration(config,
                        context.getResources().getDisplayMetrics());
            }
        }

        return new LocaleContextWrapper(context);
    }

}
