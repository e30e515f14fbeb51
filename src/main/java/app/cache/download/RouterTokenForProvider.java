/*
 * Type token used by ActivityRouterProvider to look up VideoDetailsRouter.
 */
package app.cache.download;

import org.kodein.di.TypeReference;

import com.misato.feature.main.ui.videoDetails.VideoDetailsRouter;

public final class RouterTokenForProvider extends TypeReference<VideoDetailsRouter> {}
