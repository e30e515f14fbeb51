package app.cache.download;

import android.content.Context;

import bi.e0_2;

/**
 * Looked up untagged by VideoDetailsDependencies for the factory's Context argument.
 */
public final class ContextToken extends e0_2<Context> {}
