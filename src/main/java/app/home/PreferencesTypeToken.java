package app.home;

import org.kodein.di.TypeReference;

import app.calverel.CalverelSettings;

/**
 * Captures the generic type so Kodein can resolve the CalverelSettings binding.
 */
public final class PreferencesTypeToken extends TypeReference<CalverelSettings> {
}
