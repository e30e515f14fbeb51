/*
 * Lazy initializer that opens the "calverelPrefs" SharedPreferences file in private mode on first
 * use.
 */
package app.settings2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PreferencesInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

    final Context context;

    PreferencesInitializer(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final SharedPreferences invoke() {
        // Kotlin's lazy keeps this result, so this runs once per UnitsPreferences.
        return this.context.getSharedPreferences("calverelPrefs", 0);
    }
}
