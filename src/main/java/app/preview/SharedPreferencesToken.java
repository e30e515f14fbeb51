package app.preview;

import org.kodein.di.TypeReference;

import app.calverel.CalverelSettings;

/**
 * Type argument is CalverelSettings, despite the class name.
 */
public final class SharedPreferencesToken extends TypeReference<CalverelSettings> {
}
