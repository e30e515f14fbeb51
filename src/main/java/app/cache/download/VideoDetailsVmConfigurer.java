package app.cache.download;

import androidx.lifecycle.ViewModelProviders;

import bi.g0_2;
import bi.i0_2;
import bi.n_2;

import com.misato.feature.main.ui.videoDetails.VideoDetailsActivity;
import com.misato.feature.main.ui.videoDetails.VideoDetailsViewModel;

import ei.i_2;

import fe.Unit;

import pe.Function1;

import qe.Lambda;

/**
 * Keeps the activity so the view model is stored per activity; VideoDetailsModule.vmModule builds
 * one configurer per activity.
 */
final class VideoDetailsVmConfigurer extends Lambda implements Function1 {
    final VideoDetailsActivity activity;

    VideoDetailsVmConfigurer(VideoDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(n_2.b_2 receiver) {
        // Tagged "VideoDetails"; ViewModelCreator looks the factory up with that same tag, so
        // change both together.
        n_2.b_2.c_2 factoryBinder = receiver.c(i0_2.a(new ViewModelFactoryToken()), "VideoDetails", null);
        VideoDetailsDependencies factoryCreator = VideoDetailsDependencies.INSTANCE;
        g0_2 factoryContextType = receiver.a();
        g0_2 factoryType = i0_2.a(new VideoDetailsViewModelFactoryToken());
        factoryBinder.a(new ei.n_2<>(factoryContextType, factoryType, factoryCreator));
        // VideoDetailsContract is bound untagged to a VideoDetailsViewModel, so contract lookups
        // get the view model.
        n_2.b_2.c_2 viewModelBinder = receiver.c(i0_2.a(new VideoDetailsContractToken()), null, null);

        // Resolves the view model through the activity's ViewModelProvider so it survives configuration changes
        final class ViewModelCreator extends Lambda<VideoDetailsViewModel> implements Function1<i_2<? extends Object>, VideoDetailsViewModel> {
            ViewModelCreator() {
                super(1);
            }

            @Override
            public final VideoDetailsViewModel invoke(i_2<? extends Object> receiver) {
                // get() returns the instance already in the activity's store if there is one. The
                // factory is still resolved on every call, but it is only used for the first
                // creation.
                return ViewModelProviders.of(activity, receiver.b().a(i0_2.a(new ViewModelFactoryLookupToken()), "VideoDetails"))
                        .get(VideoDetailsViewModel.class);
            }
        }
        ViewModelCreator viewModelCreator = new ViewModelCreator();
        g0_2 viewModelContextType = receiver.a();
        g0_2 viewModelType = i0_2.a(new VideoDetailsViewModelToken());
        viewModelBinder.a(new ei.n_2<>(viewModelContextType, viewModelType, viewModelCreator));
    }

    @Override
    public Object invoke(Object o) {
        invoke((n_2.b_2) o);
        return Unit.INSTANCE;
    }
}
