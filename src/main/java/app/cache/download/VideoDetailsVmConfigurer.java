/*
 * Module body for one activity's view-model bindings. It binds ViewModelProvider.Factory under tag
 * "VideoDetails" to a Provider built by VideoDetailsDependencies. It also binds
 * VideoDetailsContract untagged to a Provider that asks the activity's ViewModelProvider for a
 * VideoDetailsViewModel, using that tagged factory. The factory is rebuilt on every contract
 * lookup, but ViewModelProviders returns the view model already held for this activity when one
 * exists, so the factory is only used the first time.
 */
package app.cache.download;

import androidx.lifecycle.ViewModelProviders;

import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.Provider;
import org.kodein.di.Kodein;

import com.misato.feature.main.ui.videoDetails.VideoDetailsActivity;
import com.misato.feature.main.ui.videoDetails.VideoDetailsViewModel;

import org.kodein.di.bindings.NoArgBindingKodein;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class VideoDetailsVmConfigurer extends Lambda implements Function1 {
    /**
     * The captured activity owns the ViewModelStore, and the module keeps it referenced for as
     * long as the module lives.
     */
    final VideoDetailsActivity activity;

    VideoDetailsVmConfigurer(VideoDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(Kodein.Builder receiver) {
        // The tag "VideoDetails" must match the tag used in the lookup below, or view-model
        // creation finds no factory.
        Kodein.Builder.TypeBinder factoryBinder = receiver.Bind(TypesKt.TT(new ViewModelFactoryToken()), "VideoDetails", null);
        VideoDetailsDependencies factoryCreator = VideoDetailsDependencies.INSTANCE;
        TypeToken factoryContextType = receiver.getContextType();
        TypeToken factoryType = TypesKt.TT(new VideoDetailsViewModelFactoryToken());
        factoryBinder.with(new Provider<>(factoryContextType, factoryType, factoryCreator));
        Kodein.Builder.TypeBinder viewModelBinder = receiver.Bind(TypesKt.TT(new VideoDetailsContractToken()), null, null);

        // Resolves the view model through the activity's ViewModelProvider so it survives configuration changes
        final class ViewModelCreator extends Lambda<VideoDetailsViewModel> implements Function1<NoArgBindingKodein<? extends Object>, VideoDetailsViewModel> {
            ViewModelCreator() {
                super(1);
            }

            @Override
            public final VideoDetailsViewModel invoke(NoArgBindingKodein<? extends Object> receiver) {
                // The view model is keyed by its class, so only one VideoDetailsViewModel exists
                // per activity store.
                return ViewModelProviders.of(activity, receiver.getDkodein().Instance(TypesKt.TT(new ViewModelFactoryLookupToken()), "VideoDetails"))
                        .get(VideoDetailsViewModel.class);
            }
        }
        ViewModelCreator viewModelCreator = new ViewModelCreator();
        TypeToken viewModelContextType = receiver.getContextType();
        TypeToken viewModelType = TypesKt.TT(new VideoDetailsViewModelToken());
        viewModelBinder.with(new Provider<>(viewModelContextType, viewModelType, viewModelCreator));
    }

    @Override
    public Object invoke(Object o) {
        invoke((Kodein.Builder) o);
        return Unit.INSTANCE;
    }
}
