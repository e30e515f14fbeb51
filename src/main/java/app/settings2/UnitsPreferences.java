package app.settings2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Reads settings from the "calverelPrefs" file. Subclasses reuse getPreferences, so every key in
 * them lives in that same file.
 */
public class UnitsPreferences extends BasePreferences {

    private final Lazy preferences;

    protected SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferences.getValue();
    }

    public UnitsPreferences(Context context) {
        super();
        this.preferences = LazyKt.lazy(new PreferencesInitializer(context));
    }

    public String getUnits() {
        // Returns "Miles" until setUnits has stored a value.
        return String.valueOf(getPreferences().getString("units", "Miles"));
    }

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
}
