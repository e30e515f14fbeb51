package startscreen;

import analytics.FirebaseLogger;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import bi.e0_2;
import bi.g0_2;
import bi.i0_2;
import bi.n_2;

import com.misato.feature.main.ui.startScreen.StartScreenViewModel;
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl;

import ei.i_2;

import fe.d0_2;

import pe.l_2;

import qe.m_2;

public final class StartScreenModule {
    /**
     * Stateless singleton; the private constructor prevents other instances.
     */
    public static final StartScreenModule instance = new StartScreenModule();

    public final n_2.h_2 createVmModule(StartScreenFragment fragment) {
        m_2.f(fragment, "fragment");
        // One module per fragment, named "StartScreen.VmModule". Its bindings are registered by
        // ModuleConfigurer.
        return new n_2.h_2("StartScreen.VmModule", false, null, new ModuleConfigurer(fragment), 6, null);
    }

    private StartScreenModule() {
    }

    /**
     * Registers two bindings: the factory under the tag "StartScreen", and StartScreenContract
     * with no tag.
     */
    static final class ModuleConfigurer extends qe.n_2 implements l_2 {
        final StartScreenFragment fragment;

        public void configure(n_2.b_2 $receiver) {
            m_2.f($receiver, "$receiver");
            // The tag "StartScreen" must match the one StartScreenViewModelCreator uses to fetch
            // the factory, or that lookup finds a different binding.
            n_2.b_2.c_2 factoryBinding = $receiver.c(i0_2.a(new e0_2<ViewModelProvider.Factory>() {
            }), "StartScreen", null);
            ModuleArgsCreator factoryCreator = StartScreenModule.ModuleArgsCreator.instance;
            g0_2 factoryContextType = $receiver.a();
            g0_2 factoryType = i0_2.a(new e0_2<StartScreenViewModelProvider>() {
            });
            factoryBinding.a(new ei.n_2<>(factoryContextType, factoryType, factoryCreator));
            // Bound without a tag, as the contract type.
            n_2.b_2.c_2 viewModelBinding = $receiver.c(i0_2.a(new e0_2<StartScreenContract>() {
            }), null, null);
            StartScreenViewModelCreator viewModelCreator = new StartScreenViewModelCreator();
            g0_2 viewModelContextType = $receiver.a();
            g0_2 viewModelType = i0_2.a(new e0_2<StartScreenViewModel>() {
            });
            viewModelBinding.a(new ei.n_2<>(viewModelContextType, viewModelType, viewModelCreator));
        }

        ModuleConfigurer(StartScreenFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object u(Object receiver) {
            this.configure((n_2.b_2)receiver);
            return d0_2.a;
        }

        final class StartScreenViewModelCreator extends qe.n_2<StartScreenViewModel> implements l_2<i_2<? extends Object>, StartScreenViewModel> {
            @Override
            public final StartScreenViewModel u(i_2<? extends Object> $receiver) {
                m_2.f($receiver, "$receiver");
                // Going through ViewModelProviders with the fragment scopes the view model to it,
                // keyed by StartScreenViewModel.class. The factory is only used when no instance
                // exists yet.
                ViewModel viewModel = ViewModelProviders.of(ModuleConfigurer.this.fragment, $receiver.b().a(i0_2.a(new e0_2<ViewModelProvider.Factory>() {
                }), "StartScreen")).get(StartScreenViewModel.class);
                m_2.c(viewModel, "ViewModelProviders.of(th\u2026 factory)[VM::class.java]");
                // The cast passes through BaseViewModelImpl.
                return (StartScreenViewModel)(BaseViewModelImpl)viewModel;
            }

            StartScreenViewModelCreator() {
                super(1);
            }
        }
    }

    /**
     * Stateless, so one shared instance serves every module.
     */
    static final class ModuleArgsCreator extends qe.n_2<StartScreenViewModelProvider> implements l_2<i_2<? extends Object>, StartScreenViewModelProvider> {
        public static final StartScreenModule.ModuleArgsCreator instance = new StartScreenModule.ModuleArgsCreator();

        @Override
        public final StartScreenViewModelProvider u(i_2<? extends Object> $receiver) {
            m_2.f($receiver, "$receiver");
            // Both the router and the logger are looked up with no tag.
            return new StartScreenViewModelProvider($receiver.b().a(i0_2.a(new e0_2<StartScreenRouter>() {
            }), null), $receiver.b().a(i0_2.a(new e0_2<FirebaseLogger>() {
            }), null));
        }

        ModuleArgsCreator() {
            super(1);
        }
    }
}
