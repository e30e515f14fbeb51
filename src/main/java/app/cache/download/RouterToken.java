/*
 * Type token resolving VideoDetailsRouter for the view-model factory's first argument.
 */
package app.cache.download;

import org.kodein.di.TypeReference;

import com.misato.feature.main.ui.videoDetails.VideoDetailsRouter;

public final class RouterToken extends TypeReference<VideoDetailsRouter> {}
