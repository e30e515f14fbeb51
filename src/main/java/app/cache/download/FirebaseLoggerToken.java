package app.cache.download;

import analytics.FirebaseLogger;

import bi.e0_2;

/**
 * Looked up untagged by VideoDetailsDependencies for the factory's FirebaseLogger.
 */
public final class FirebaseLoggerToken extends e0_2<FirebaseLogger> {}
