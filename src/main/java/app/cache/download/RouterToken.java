package app.cache.download;

import bi.e0_2;

import com.misato.feature.main.ui.videoDetails.VideoDetailsRouter;

/**
 * Looked up untagged by VideoDetailsDependencies for the factory's router argument.
 */
public final class RouterToken extends e0_2<VideoDetailsRouter> {}
