package app.cache.download;

import app.calverel.CalverelSettings;

import bi.e0_2;

/**
 * Looked up untagged by VideoDetailsDependencies for the factory's CalverelSettings.
 */
public final class SharedPreferencesHelperToken extends e0_2<CalverelSettings> {}
