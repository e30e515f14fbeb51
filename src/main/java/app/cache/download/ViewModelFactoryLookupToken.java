package app.cache.download;

import androidx.lifecycle.ViewModelProvider;

import bi.e0_2;

/**
 * Same type argument as ViewModelFactoryToken; used for the factory lookup tagged "VideoDetails".
 */
public final class ViewModelFactoryLookupToken extends e0_2<ViewModelProvider.Factory> {}
