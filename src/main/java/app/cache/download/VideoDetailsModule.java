package app.cache.download;

import bi.n_2;

import com.misato.feature.main.ui.videoDetails.VideoDetailsActivity;

public final class VideoDetailsModule {
    public static final VideoDetailsModule INSTANCE = new VideoDetailsModule();

    private VideoDetailsModule() {}

    // 6 marks the defaulted parameters, the trailing null is the default-constructor marker
    public final n_2.h_2 vmModule(VideoDetailsActivity activity) {
        return new n_2.h_2("VideoDetails.VmModule", false, null, new VideoDetailsVmConfigurer(activity), 6, null);
    }
}
