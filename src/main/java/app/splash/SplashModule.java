package app.splash;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import bi.e0_2;
import bi.i0_2;
import bi.n_2;

import com.misato.feature.main.ui.splash.SplashViewModel;

import app.domain.SplashUseCase;

import ei.i_2;

import fe.d0_2;

import pe.l_2;

import qe.m_2;

public final class SplashModule {

    public static final SplashModule instance = new SplashModule();

    private SplashModule() {
    }

    /**
     * Builds the "Splash.VmModule" bindings: a ViewModelProvider.Factory tagged "Splash", and an
     * untagged SplashContractViewModel resolved for the given fragment.
     */
    public final n_2.h_2 createVmModule(final SplashFragment fragment) {
        m_2.f(fragment, "fragment");

        return new n_2.h_2("Splash.VmModule", false, null, new l_2<n_2.b_2, d0_2>() {

            @Override
            public final d0_2 u(n_2.b_2 bind) {
                m_2.f(bind, "$receiver");
                // The tag "Splash" must match the tag ViewModelLookup uses. If either changes
                // alone, the factory lookup no longer finds this binding.
                bind.c(i0_2.a(new e0_2<ViewModelProvider.Factory>() {

                }), "Splash", null).a(new ei.n_2<>(bind.a(), i0_2.a(new e0_2<SplashViewModelFactory>() {

                }), FactoryProvider.INSTANCE));
                // Resolving the contract type yields the concrete SplashViewModel scoped to this
                // fragment.
                bind.c(i0_2.a(new e0_2<SplashContractViewModel>() {

                }), null, null).a(new ei.n_2<>(bind.a(), i0_2.a(new e0_2<SplashViewModel>() {

                }), new ViewModelLookup(fragment)));

                return d0_2.a;
            }
        }, 6, null);
    }

    // Builds the factory from the bound router and use case.
    private static final class FactoryProvider extends qe.n_2<SplashViewModelFactory> implements l_2<i_2<? extends Object>, SplashViewModelFactory> {

        static final FactoryProvider INSTANCE = new FactoryProvider();

        FactoryProvider() {
            super(1);
        }

        @Override
        public final SplashViewModelFactory u(i_2<? extends Object> $receiver) {
            m_2.f($receiver, "$receiver");

            // Router and use case are looked up untagged, so each needs a single untagged binding
            // elsewhere.
            return new SplashViewModelFactory($receiver.b().a(i0_2.a(new e0_2<SplashRouter>() {

            }), null), $receiver.b().a(i0_2.a(new e0_2<SplashUseCase>() {

            }), null));
        }
    }

    // Gets the view model for the fragment through the factory tagged "Splash".
    private static final class ViewModelLookup extends qe.n_2<SplashViewModel> implements l_2<i_2<? extends Object>, SplashViewModel> {

        private final SplashFragment fragment;

        ViewModelLookup(SplashFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final SplashViewModel u(i_2<? extends Object> $receiver) {
            m_2.f($receiver, "$receiver");

            // ViewModelProviders.of keeps one view model per fragment store. The factory is used
            // only when none exists yet, so later lookups return the same instance.
            return (SplashViewModel) ViewModelProviders.of(fragment, (ViewModelProvider.Factory) $receiver.b().a(i0_2.a(new e0_2<ViewModelProvider.Factory>() {

            }), "Splash")).get(SplashViewModel.class);
        }
    }
}
