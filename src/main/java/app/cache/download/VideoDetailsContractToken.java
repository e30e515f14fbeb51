package app.cache.download;

import bi.e0_2;

/**
 * Key type under which VideoDetailsVmConfigurer exposes the VideoDetailsViewModel.
 */
public final class VideoDetailsContractToken extends e0_2<VideoDetailsContract> {}
