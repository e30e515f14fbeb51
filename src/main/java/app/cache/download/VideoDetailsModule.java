package app.cache.download;

import org.kodein.di.Kodein;

import com.misato.feature.main.ui.videoDetails.VideoDetailsActivity;

public final class VideoDetailsModule {
    public static final VideoDetailsModule INSTANCE = new VideoDetailsModule();

    private VideoDetailsModule() {}

    // 6 marks the defaulted parameters, the trailing null is the default-constructor marker
    public final Kodein.Module vmModule(VideoDetailsActivity activity) {
        return new Kodein.Module("VideoDetails.VmModule", false, "", new VideoDetailsVmConfigurer(activity));
    }
}
