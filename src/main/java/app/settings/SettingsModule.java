/*
 * Builds a Kodein module, tied to one settings fragment, that wires up the settings screen's view
 * model. create wraps a SettingsBindings lambda in a module. When Kodein runs that lambda, bind
 * registers a ViewModelProvider.Factory under the tag "Settings", built by FactoryBinding from six
 * container lookups. It also binds SettingsView to a provider that asks the fragment's
 * ViewModelProviders for a SettingsViewModel made by that factory. The fragment is captured when
 * create is called and kept for as long as the module lives.
 */
package app.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.calverel.CalverelSettings;
import app.permission2.PermissionChecker;
import app.upload.UploadManager;

import org.kodein.di.Kodein;
import org.kodein.di.TypeReference;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;

import com.misato.feature.main.ui.settings.SettingsViewModel;
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl;

import org.kodein.di.bindings.NoArgBindingKodein;
import org.kodein.di.bindings.Provider;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import user.repository.UserRepository;

public final class SettingsModule {
    private SettingsModule() {
    }

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final SettingsModule instance = new SettingsModule();

    public final Kodein.Module create(final SettingsFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The bindings are not run here; they run when Kodein applies this module to a builder.
        return new Kodein.Module("Settings.VmModule", false, "",
                new SettingsModule.SettingsBindings(fragment));
    }

    // Binds the factory under the "Settings" tag and the view model to the settings view.
    static final class SettingsBindings extends Lambda
            implements Function1 {
        public final void bind(final Kodein.Builder receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            // This "Settings" tag must match the tag the view model binding uses to look up the
            // factory, or that lookup finds nothing.
            Kodein.Builder.TypeBinder factoryBuilder = receiver.Bind(TypesKt.TT(new TypeReference<ViewModelProvider.Factory>() {

            }), "Settings", null);
            SettingsModule.FactoryBinding factoryBinding = SettingsModule.FactoryBinding.instance;
            TypeToken factoryScope = receiver.getContextType();
            TypeToken factoryToken = TypesKt.TT(new TypeReference<SettingsViewModelFactory>() {

            });
            // A Provider runs its function on every lookup, so each request for the factory builds
            // a new SettingsViewModelFactory.
            factoryBuilder.with(new Provider<>(factoryScope, factoryToken, factoryBinding));
            final class SettingsViewModelBinding extends Lambda<SettingsViewModel>
                    implements Function1<NoArgBindingKodein<? extends Object>, SettingsViewModel> {
                SettingsViewModelBinding() {
                    super(1);
                }

                @Override
                public final SettingsViewModel invoke(NoArgBindingKodein<? extends Object> receiver) {
                    Intrinsics.checkNotNullParameter(receiver, "$receiver");
                    // ViewModelProviders scopes the result to the fragment. Repeated lookups
                    // during the fragment's life therefore return the same SettingsViewModel even
                    // though this provider runs each time. The factory builds a new one only when
                    // none is stored.
                    ViewModel viewModelProvider = ViewModelProviders.of(SettingsModule.SettingsBindings.this.fragment,
                            receiver.getDkodein().Instance(TypesKt.TT(new TypeReference<ViewModelProvider.Factory>() {

                            }), "Settings")).get(SettingsViewModel.class);
                    // Guards the result against null before the cast.
                    Intrinsics.checkNotNullExpressionValue(viewModelProvider, "ViewModelProviders.of(th\u2026 factory)[VM::class.java]");
                    return (SettingsViewModel) (BaseViewModelImpl) viewModelProvider;
                }
            }

            SettingsViewModelBinding viewModelBinding = new SettingsViewModelBinding();
            Kodein.Builder.TypeBinder viewModelBuilder = receiver.Bind(TypesKt.TT(new TypeReference<SettingsView>() {

            }), null, null);
            TypeToken viewModelScope = receiver.getContextType();
            TypeToken viewModelToken = TypesKt.TT(new TypeReference<SettingsViewModel>() {

            });
            viewModelBuilder.with(new Provider<>(viewModelScope, viewModelToken, viewModelBinding));
        }

        @Override
        public Object invoke(Object p1) {
            // Kodein calls this with the module's builder; the cast requires that argument to be a
            // Kodein.Builder.
            bind((Kodein.Builder) p1);
            return Unit.INSTANCE;
        }

        final SettingsFragment fragment;

        SettingsBindings(SettingsFragment fragment) {
            // The 1 passed to Lambda is the function's arity, matching its single builder
            // argument.
            super(1);
            this.fragment = fragment;
        }
    }

    static final class FactoryBinding extends Lambda<SettingsViewModelFactory>
            implements Function1<NoArgBindingKodein<? extends Object>, SettingsViewModelFactory> {
        FactoryBinding() {
            super(1);
        }

        @Override
        public final SettingsViewModelFactory invoke(NoArgBindingKodein<? extends Object> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            // Each argument is resolved by type from the container and passed in the factory
            // constructor's order. The Boolean is looked up without a tag, so whatever untagged
            // Boolean the container binds becomes tutorialEnabled.
            return new SettingsViewModelFactory(receiver.getDkodein().Instance
                    (TypesKt.TT(new TypeReference<SettingsRouter>() {

                    }), null),
                    receiver.getDkodein().Instance(TypesKt.TT(new TypeReference<CalverelSettings>() {

                    }), null),
                    receiver.getDkodein().Instance(TypesKt.TT(new TypeReference<PermissionChecker>() {

                    }), null),
                    receiver.getDkodein().Instance(TypesKt.TT(new TypeReference<UserRepository>() {

                    }), null),
                    ((Boolean) receiver.getDkodein().Instance(TypesKt.TT(new TypeReference<Boolean>() {

                    }), null)).booleanValue(),
                    receiver.getDkodein().Instance(TypesKt.TT(new TypeReference<UploadManager>() {

                    }), null));
        }

        /**
         * Holds no state, so this one instance serves every module that create builds.
         */
        public static final FactoryBinding instance = new FactoryBinding();
    }
}
