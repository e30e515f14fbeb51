package app.cache.download;

import bi.e0_2;

import com.misato.feature.main.ui.videoDetails.VideoDetailsViewModel;

/**
 * Created-type argument for the VideoDetailsContract binding in VideoDetailsVmConfigurer.
 */
public final class VideoDetailsViewModelToken extends e0_2<VideoDetailsViewModel> {}
