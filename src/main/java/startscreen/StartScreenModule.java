/*
 * Kodein module factory for the start screen. createVmModule wraps a configuration lambda that
 * registers two bindings. The first is a ViewModelProvider.Factory tagged "StartScreen" that
 * builds a StartScreenViewModelProvider from a StartScreenRouter and a FirebaseLogger taken from
 * the container. The second is an untagged StartScreenContract that fetches that factory and asks
 * ViewModelProviders for a StartScreenViewModel scoped to the given fragment. Both bindings are
 * providers, so their lambdas run on every lookup, while the fragment's ViewModel store keeps
 * returning the same view model while the fragment lives.
 */
package startscreen;

import analytics.FirebaseLogger;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import org.kodein.di.TypeReference;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.Kodein;

import com.misato.feature.main.ui.startScreen.StartScreenViewModel;
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl;

import org.kodein.di.bindings.NoArgBindingKodein;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.bindings.Provider;

public final class StartScreenModule {
    public static final StartScreenModule instance = new StartScreenModule();

    public final Kodein.Module createVmModule(StartScreenFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Each call captures its own fragment in a new ModuleConfigurer, so every fragment gets
        // its own module.
        return new Kodein.Module("StartScreen.VmModule", false, "", new ModuleConfigurer(fragment));
    }

    private StartScreenModule() {
    }

    /**
     * Kotlin function object of arity one. Kodein calls invoke with the module builder, and invoke
     * runs configure.
     */
    static final class ModuleConfigurer extends Lambda implements Function1 {
        final StartScreenFragment fragment;

        public void configure(Kodein.Builder $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Kodein.Builder.TypeBinder factoryBinding = $receiver.Bind(TypesKt.TT(new TypeReference<ViewModelProvider.Factory>() {
            }), "StartScreen", null);
            ModuleArgsCreator factoryCreator = StartScreenModule.ModuleArgsCreator.instance;
            TypeToken factoryContextType = $receiver.getContextType();
            TypeToken factoryType = TypesKt.TT(new TypeReference<StartScreenViewModelProvider>() {
            });
            // The tag "StartScreen" given at the bind call must match the tag that
            // StartScreenViewModelCreator uses to look the factory up.
            factoryBinding.with(new Provider<>(factoryContextType, factoryType, factoryCreator));
            Kodein.Builder.TypeBinder viewModelBinding = $receiver.Bind(TypesKt.TT(new TypeReference<StartScreenContract>() {
            }), null, null);
            StartScreenViewModelCreator viewModelCreator = new StartScreenViewModelCreator();
            TypeToken viewModelContextType = $receiver.getContextType();
            TypeToken viewModelType = TypesKt.TT(new TypeReference<StartScreenViewModel>() {
            });
            viewModelBinding.with(new Provider<>(viewModelContextType, viewModelType, viewModelCreator));
        }

        ModuleConfigurer(StartScreenFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object receiver) {
            this.configure((Kodein.Builder)receiver);
            return Unit.INSTANCE;
        }

        final class StartScreenViewModelCreator extends Lambda<StartScreenViewModel> implements Function1<NoArgBindingKodein<? extends Object>, StartScreenViewModel> {
            @Override
            public final StartScreenViewModel invoke(NoArgBindingKodein<? extends Object> $receiver) {
                Intrinsics.checkNotNullParameter($receiver, "$receiver");
                // The factory is fetched from the container by type and tag. ViewModelProviders
                // then builds or reuses the view model in the fragment's store, keyed by
                // StartScreenViewModel.class.
                ViewModel viewModel = ViewModelProviders.of(ModuleConfigurer.this.fragment, $receiver.getDkodein().Instance(TypesKt.TT(new TypeReference<ViewModelProvider.Factory>() {
                }), "StartScreen")).get(StartScreenViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026 factory)[VM::class.java]");
                return (StartScreenViewModel)(BaseViewModelImpl)viewModel;
            }

            StartScreenViewModelCreator() {
                super(1);
            }
        }
    }

    static final class ModuleArgsCreator extends Lambda<StartScreenViewModelProvider> implements Function1<NoArgBindingKodein<? extends Object>, StartScreenViewModelProvider> {
        /**
         * Stateless, so one shared instance serves every module.
         */
        public static final StartScreenModule.ModuleArgsCreator instance = new StartScreenModule.ModuleArgsCreator();

        @Override
        public final StartScreenViewModelProvider invoke(NoArgBindingKodein<? extends Object> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // The router and the logger are resolved untagged on each provider call, so each call
            // builds a new factory around them.
            return new StartScreenViewModelProvider($receiver.getDkodein().Instance(TypesKt.TT(new TypeReference<StartScreenRouter>() {
            }), null), $receiver.getDkodein().Instance(TypesKt.TT(new TypeReference<FirebaseLogger>() {
            }), null));
        }

        ModuleArgsCreator() {
            super(1);
        }
    }
}
