package app.cache.download;

import androidx.lifecycle.ViewModelProvider;

import bi.e0_2;

/**
 * Key type for the factory binding that VideoDetailsVmConfigurer tags "VideoDetails".
 */
public final class ViewModelFactoryToken extends e0_2<ViewModelProvider.Factory> {}
