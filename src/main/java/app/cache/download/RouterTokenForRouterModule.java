package app.cache.download;

import bi.e0_2;

import com.misato.feature.main.ui.videoDetails.VideoDetailsRouter;

/**
 * Has no members; RouterModuleConfigurer passes it to i0_2.a as the created type.
 */
public final class RouterTokenForRouterModule extends e0_2<VideoDetailsRouter> {}
