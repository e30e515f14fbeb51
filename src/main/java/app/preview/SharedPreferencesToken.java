package app.preview;

import bi.e0_2;

import app.calverel.CalverelSettings;

/**
 * Type argument is CalverelSettings, despite the class name.
 */
public final class SharedPreferencesToken extends e0_2<CalverelSettings> {
}
