package app.mainmenu;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.analytics.FirebaseLogger;

import bi.e0_2;
import bi.g0_2;
import bi.i0_2;
import bi.n_2;

import com.misato.feature.main.ui.mainMenu.MainMenuActivity;
import com.misato.feature.main.ui.mainMenu.MainMenuRouter;
import com.misato.feature.main.ui.mainMenu.MainMenuViewModel;

import ei.i_2;

import fe.d0_2;

import pe.l_2;

public final class MainMenuViewModelModule {
    public static final MainMenuViewModelModule INSTANCE = new MainMenuViewModelModule();

    private MainMenuViewModelModule() {
    }

    /**
     * Unlike the other module configs, this one captures the activity, so a new module is built
     * for each activity.
     */
    public final n_2.h_2 viewModelModule(MainMenuActivity activity) {
        return new n_2.h_2("MainMenu.VmModule", false, null, new MainMenuViewModelModule.VmModuleConfig(activity), 6, null);
    }

    static final class VmModuleConfig extends qe.n_2 implements l_2 {

        final MainMenuActivity activity;

        VmModuleConfig(MainMenuActivity activity) {
            super(1);
            this.activity = activity;
        }

        public final void configure(n_2.b_2 builder) {
            // The "MainMenu" tag must match the lookup in ViewModelCreator, or the factory is not
            // found.
            n_2.b_2.c_2 factoryBinder = builder.c(i0_2.a(new e0_2<ViewModelProvider.Factory>() {
            }), "MainMenu", null);
            MainMenuViewModelModule.ViewModelProviderCreator providerCreator = MainMenuViewModelModule.ViewModelProviderCreator.INSTANCE;
            g0_2 factoryContextType = builder.a();
            g0_2 providerType = i0_2.a(new e0_2<MainMenuViewModelProvider>() {
            });
            factoryBinder.a(new ei.n_2<>(factoryContextType, providerType, providerCreator));
            // MainMenuView requests are answered with the activity's MainMenuViewModel.
            n_2.b_2.c_2 viewBinder = builder.c(i0_2.a(new e0_2<MainMenuView>() {
            }), null, null);
            final class ViewModelCreator extends qe.n_2<MainMenuViewModel> implements l_2<i_2<? extends Object>, MainMenuViewModel> {
                ViewModelCreator() {
                    super(1);
                }

                @Override
                public final MainMenuViewModel u(i_2<? extends Object> scope) {
                    // ViewModelProviders returns the instance already stored for this activity if
                    // one exists. The factory only runs when none exists, and the view model
                    // outlives configuration changes.
                    return ViewModelProviders.of(activity, scope.b().a(i0_2.a(new e0_2<ViewModelProvider.Factory>() {
                    }), "MainMenu")).get(MainMenuViewModel.class);
                }
            }

            ViewModelCreator viewModelCreator = new ViewModelCreator();
            g0_2 viewContextType = builder.a();
            g0_2 viewModelType = i0_2.a(new e0_2<MainMenuViewModel>() {
            });
            viewBinder.a(new ei.n_2<>(viewContextType, viewModelType, viewModelCreator));
        }

        @Override
        public Object u(Object o) {
            this.configure((n_2.b_2) o);
            return d0_2.a;
        }
    }

    static final class ViewModelProviderCreator extends qe.n_2<MainMenuViewModelProvider> implements l_2<i_2<? extends Object>, MainMenuViewModelProvider> {
        public static final MainMenuViewModelModule.ViewModelProviderCreator INSTANCE = new MainMenuViewModelModule.ViewModelProviderCreator();

        ViewModelProviderCreator() {
            super(1);
        }

        @Override
        public final MainMenuViewModelProvider u(i_2<? extends Object> scope) {
            // The router and logger come from the container, so MainMenuModules.routerModule and a
            // FirebaseLogger binding must be present.
            return new MainMenuViewModelProvider(scope.b().a(i0_2.a(new e0_2<MainMenuRouter>() {
            }), null), scope.b().a(i0_2.a(new e0_2<FirebaseLogger>() {
            }), null));
        }
    }
}
