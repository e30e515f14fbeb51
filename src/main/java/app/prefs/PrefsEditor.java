/*
 * Declares a chainable preference writer: each put method stores one key-value pair, returns an
 * editor for further calls, and may throw IOException.
 */
package app.prefs;

import java.io.IOException;

public interface PrefsEditor {

    PrefsEditor putBoolean(String key, boolean value) throws IOException;

    PrefsEditor putLong(String key, long value) throws IOException;

    PrefsEditor putInt(String key, int value) throws IOException;

    PrefsEditor putValue(String key, Object value) throws IOException;
}
