package app.settings2;

import android.content.Context;
import android.content.SharedPreferences;

import fe.j_2;
import fe.l_2;

import qe.g_2;

/**
 * Reads settings from the "calverelPrefs" file. Subclasses reuse getPreferences, so every key in
 * them lives in that same file.
 */
public class UnitsPreferences extends BasePreferences {

    private final j_2 preferences;

    protected SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferences.getValue();
    }

    public UnitsPreferences(Context context) {
        super();
        this.preferences = l_2.b(new PreferencesInitializer(context));
    }

    public String getUnits() {
        // Returns "Miles" until setUnits has stored a value.
        return String.valueOf(getPreferences().getString("units", "Miles"));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }
}
