/*
 * Type token giving VideoDetailsRouter as the ActivityRouter Provider's created type.
 */
package app.cache.download;

import org.kodein.di.TypeReference;

import com.misato.feature.main.ui.videoDetails.VideoDetailsRouter;

public final class RouterTokenForActivityModule extends TypeReference<VideoDetailsRouter> {}
