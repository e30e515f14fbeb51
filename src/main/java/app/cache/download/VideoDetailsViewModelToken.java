/*
 * Type token giving VideoDetailsViewModel as the contract Provider's created type.
 */
package app.cache.download;

import org.kodein.di.TypeReference;

import com.misato.feature.main.ui.videoDetails.VideoDetailsViewModel;

public final class VideoDetailsViewModelToken extends TypeReference<VideoDetailsViewModel> {}
