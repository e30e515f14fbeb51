package app.cache.download;

import android.content.res.Resources;

import bi.e0_2;

/**
 * Looked up untagged by VideoDetailsDependencies for the factory's Resources.
 */
public final class ResourcesToken extends e0_2<Resources> {}
