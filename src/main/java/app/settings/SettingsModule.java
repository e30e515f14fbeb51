package app.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.calverel.CalverelSettings;
import app.permission2.PermissionChecker;
import app.upload.UploadManager;

import bi.e0_2;
import bi.g0_2;
import bi.i0_2;
import bi.n_2;

import com.misato.feature.main.ui.settings.SettingsViewModel;
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl;

import ei.i_2;

import fe.Unit;

import pe.Function1;

import qe.Intrinsics;
import qe.Lambda;

import user.repository.UserRepository;

public final class SettingsModule {
    private SettingsModule() {
    }

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final SettingsModule instance = new SettingsModule();

    /**
     * Each call returns a new module named "Settings.VmModule" whose bindings capture this
     * fragment.
     */
    public final n_2.h_2 create(final SettingsFragment fragment) {
        Intrinsics.f(fragment, "fragment");
        return new n_2.h_2("Settings.VmModule", false, null,
                new SettingsModule.SettingsBindings(fragment), 6, null);
    }

    // Binds the factory under the "Settings" tag and the view model to the settings view.
    static final class SettingsBindings extends Lambda
            implements Function1 {
        public final void bind(final n_2.b_2 receiver) {
            Intrinsics.f(receiver, "$receiver");
            // The factory is bound under the "Settings" tag. The view model lookup below asks for
            // the same tag, so both strings must change together.
            n_2.b_2.c_2 factoryBuilder = receiver.c(i0_2.a(new e0_2<ViewModelProvider.Factory>() {

            }), "Settings", null);
            SettingsModule.FactoryBinding factoryBinding = SettingsModule.FactoryBinding.instance;
            g0_2 factoryScope = receiver.a();
            g0_2 factoryToken = i0_2.a(new e0_2<SettingsViewModelFactory>() {

            });
            factoryBuilder.a(new ei.n_2<>(factoryScope, factoryToken, factoryBinding));
            final class SettingsViewModelBinding extends Lambda<SettingsViewModel>
                    implements Function1<i_2<? extends Object>, SettingsViewModel> {
                SettingsViewModelBinding() {
                    super(1);
                }

                @Override
                public final SettingsViewModel invoke(i_2<? extends Object> receiver) {
                    Intrinsics.f(receiver, "$receiver");
                    // ViewModelProviders scopes the view model to this fragment, so repeated
                    // lookups while the fragment lives return the same instance.
                    ViewModel viewModelProvider = ViewModelProviders.of(SettingsModule.SettingsBindings.this.fragment,
                            receiver.b().a(i0_2.a(new e0_2<ViewModelProvider.Factory>() {

                            }), "Settings")).get(SettingsViewModel.class);
                    Intrinsics.c(viewModelProvider, "ViewModelProviders.of(th\u2026 factory)[VM::class.java]");
                    return (SettingsViewModel) (BaseViewModelImpl) viewModelProvider;
                }
            }

            SettingsViewModelBinding viewModelBinding = new SettingsViewModelBinding();
            // Registered under the SettingsView type with no tag, so a request for SettingsView
            // receives this view model.
            n_2.b_2.c_2 viewModelBuilder = receiver.c(i0_2.a(new e0_2<SettingsView>() {

            }), null, null);
            g0_2 viewModelScope = receiver.a();
            g0_2 viewModelToken = i0_2.a(new e0_2<SettingsViewModel>() {

            });
            viewModelBuilder.a(new ei.n_2<>(viewModelScope, viewModelToken, viewModelBinding));
        }

        @Override
        public Object invoke(Object p1) {
            bind((n_2.b_2) p1);
            return Unit.INSTANCE;
        }

        final SettingsFragment fragment;

        SettingsBindings(SettingsFragment fragment) {
            super(1);
            this.fragment = fragment;
        }
    }

    static final class FactoryBinding extends Lambda<SettingsViewModelFactory>
            implements Function1<i_2<? extends Object>, SettingsViewModelFactory> {
        FactoryBinding() {
            super(1);
        }

        @Override
        public final SettingsViewModelFactory invoke(i_2<? extends Object> receiver) {
            Intrinsics.f(receiver, "$receiver");
            // Every dependency is resolved untagged, in constructor order. If the Boolean lookup
            // returns null, booleanValue() throws NullPointerException.
            return new SettingsViewModelFactory(receiver.b().a
                    (i0_2.a(new e0_2<SettingsRouter>() {

                    }), null),
                    receiver.b().a(i0_2.a(new e0_2<CalverelSettings>() {

                    }), null),
                    receiver.b().a(i0_2.a(new e0_2<PermissionChecker>() {

                    }), null),
                    receiver.b().a(i0_2.a(new e0_2<UserRepository>() {

                    }), null),
                    ((Boolean) receiver.b().a(i0_2.a(new e0_2<Boolean>() {

                    }), null)).booleanValue(),
                    receiver.b().a(i0_2.a(new e0_2<UploadManager>() {

                    }), null));
        }

        public static final FactoryBinding instance = new FactoryBinding();
    }
}
