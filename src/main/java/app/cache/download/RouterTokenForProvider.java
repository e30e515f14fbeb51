package app.cache.download;

import bi.e0_2;

import com.misato.feature.main.ui.videoDetails.VideoDetailsRouter;

/**
 * Used by ActivityRouterProvider to fetch the already bound VideoDetailsRouter.
 */
public final class RouterTokenForProvider extends e0_2<VideoDetailsRouter> {}
