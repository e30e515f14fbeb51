package app.cache.download;

import app.calverel.CalverelSettings;

import org.kodein.di.TypeReference;

/**
 * Looked up untagged by VideoDetailsDependencies for the factory's CalverelSettings.
 */
public final class SharedPreferencesHelperToken extends TypeReference<CalverelSettings> {}
