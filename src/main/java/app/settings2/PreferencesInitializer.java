package app.settings2;

import android.content.Context;
import android.content.SharedPreferences;

import qe.n_2;

/**
 * Supplies the SharedPreferences that UnitsPreferences reaches through its preferences field.
 */
final class PreferencesInitializer extends n_2<SharedPreferences> implements pe.a_2<SharedPreferences> {

    final Context context;

    PreferencesInitializer(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final SharedPreferences a() {
        // Mode 0 is Context.MODE_PRIVATE.
        return this.context.getSharedPreferences("calverelPrefs", 0);
    }
}
