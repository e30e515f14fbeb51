/*
 * Builds the Kodein module for the splash fragment with two bindings. The first is
 * ViewModelProvider.Factory tagged "Splash", provided by a SplashViewModelFactory assembled from
 * the bound SplashRouter and SplashUseCase. The second is the untagged SplashContractViewModel,
 * provided by asking ViewModelProviders for the fragment's SplashViewModel through that tagged
 * factory. Resolving the view model therefore pulls the factory first. Both are provider bindings,
 * so each lookup reruns its lambda, while ViewModelProviders hands back the instance it already
 * keeps for the fragment.
 */
package app.splash;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.Kodein;

import com.misato.feature.main.ui.splash.SplashViewModel;

import app.domain.SplashUseCase;

import org.kodein.di.bindings.NoArgBindingKodein;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.bindings.Provider;

public final class SplashModule {

    public static final SplashModule instance = new SplashModule();

    private SplashModule() {
    }

    /**
     * The fragment must be non-null; it is captured by ViewModelLookup so the view model is stored
     * in that fragment's scope.
     */
    public final Kodein.Module createVmModule(final SplashFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        return new Kodein.Module("Splash.VmModule", false, "", new Function1<Kodein.Builder, Unit>() {

            @Override
            public final Unit invoke(Kodein.Builder bind) {
                Intrinsics.checkNotNullParameter(bind, "$receiver");
                // The tag "Splash" must match the tag that ViewModelLookup passes to Instance, or
                // that lookup will not find this binding.
                bind.Bind(TypesKt.TT(new TypeReference<ViewModelProvider.Factory>() {

                }), "Splash", null).with(new Provider<>(bind.getContextType(), TypesKt.TT(new TypeReference<SplashViewModelFactory>() {

                }), FactoryProvider.INSTANCE));
                // Untagged, so this is the binding that the fragment's delegate, which passes a
                // null tag, resolves.
                bind.Bind(TypesKt.TT(new TypeReference<SplashContractViewModel>() {

                }), null, null).with(new Provider<>(bind.getContextType(), TypesKt.TT(new TypeReference<SplashViewModel>() {

                }), new ViewModelLookup(fragment)));

                return Unit.INSTANCE;
            }
        });
    }

    // Builds the factory from the bound router and use case.
    private static final class FactoryProvider extends Lambda<SplashViewModelFactory> implements Function1<NoArgBindingKodein<? extends Object>, SplashViewModelFactory> {

        /**
         * Stateless, so one shared instance serves every lookup.
         */
        static final FactoryProvider INSTANCE = new FactoryProvider();

        FactoryProvider() {
            super(1);
        }

        @Override
        public final SplashViewModelFactory invoke(NoArgBindingKodein<? extends Object> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");

            // Router comes first and use case second, matching the SplashViewModelFactory
            // constructor order.
            return new SplashViewModelFactory($receiver.getDkodein().Instance(TypesKt.TT(new TypeReference<SplashRouter>() {

            }), null), $receiver.getDkodein().Instance(TypesKt.TT(new TypeReference<SplashUseCase>() {

            }), null));
        }
    }

    // Gets the view model for the fragment through the factory tagged "Splash".
    private static final class ViewModelLookup extends Lambda<SplashViewModel> implements Function1<NoArgBindingKodein<? extends Object>, SplashViewModel> {

        private final SplashFragment fragment;

        ViewModelLookup(SplashFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final SplashViewModel invoke(NoArgBindingKodein<? extends Object> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");

            // The cast is needed because Instance returns an untyped value; get reuses a
            // SplashViewModel already stored for the fragment and calls the factory only when none
            // exists.
            return (SplashViewModel) ViewModelProviders.of(fragment, (ViewModelProvider.Factory) $receiver.getDkodein().Instance(TypesKt.TT(new TypeReference<ViewModelProvider.Factory>() {

            }), "Splash")).get(SplashViewModel.class);
        }
    }
}
