package app.cache.download;

import bi.e0_2;

/**
 * Used by VideoDetailsRouterProvider to look up the VideoDetailsNavigator it wraps.
 */
public final class RouterLookupToken extends e0_2<VideoDetailsNavigator> {}
