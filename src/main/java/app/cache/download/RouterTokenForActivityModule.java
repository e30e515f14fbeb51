package app.cache.download;

import bi.e0_2;

import com.misato.feature.main.ui.videoDetails.VideoDetailsRouter;

/**
 * Created-type argument for ActivityRouterModuleConfigurer's binding; it has the same type
 * argument as RouterToken.
 */
public final class RouterTokenForActivityModule extends e0_2<VideoDetailsRouter> {}
