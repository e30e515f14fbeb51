package app.cache.download;

import bi.e0_2;

/**
 * Created-type argument for the factory binding, which is keyed by ViewModelProvider.Factory.
 */
public final class VideoDetailsViewModelFactoryToken extends e0_2<VideoDetailsViewModelFactory> {}
