/*
 * Builds a per-activity Kodein module for the main menu view model. It binds a
 * ViewModelProvider.Factory under the tag "MainMenu", built as a MainMenuViewModelProvider from
 * the container's MainMenuRouter and FirebaseLogger. It also binds MainMenuView to a
 * MainMenuViewModel obtained through ViewModelProviders.of with the captured activity and that
 * factory. The view model therefore belongs to the activity's ViewModelStore, and the factory is
 * only consulted when that store holds no MainMenuViewModel yet.
 */
package app.mainmenu;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import analytics.FirebaseLogger;

import org.kodein.di.Kodein;
import org.kodein.di.TypeReference;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;

import com.misato.feature.main.ui.mainMenu.MainMenuActivity;
import com.misato.feature.main.ui.mainMenu.MainMenuRouter;
import com.misato.feature.main.ui.mainMenu.MainMenuViewModel;

import org.kodein.di.bindings.NoArgBindingKodein;
import org.kodein.di.bindings.Provider;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainMenuViewModelModule {
    public static final MainMenuViewModelModule INSTANCE = new MainMenuViewModelModule();

    private MainMenuViewModelModule() {
    }

    public final Kodein.Module viewModelModule(MainMenuActivity activity) {
        // A new config is made on each call because it captures the given activity, which later
        // view lookups use.
        return new Kodein.Module("MainMenu.VmModule", false, "", new MainMenuViewModelModule.VmModuleConfig(activity));
    }

    static final class VmModuleConfig extends Lambda implements Function1 {

        /**
         * Kept for the module's lifetime. Every MainMenuView lookup attaches the view model to
         * this activity.
         */
        final MainMenuActivity activity;

        VmModuleConfig(MainMenuActivity activity) {
            super(1);
            this.activity = activity;
        }

        public final void configure(Kodein.Builder builder) {
            // The "MainMenu" tag must match the tag used in the lookup inside ViewModelCreator. An
            // untagged lookup would not find this factory.
            Kodein.Builder.TypeBinder factoryBinder = builder.Bind(TypesKt.TT(new TypeReference<ViewModelProvider.Factory>() {
            }), "MainMenu", null);
            MainMenuViewModelModule.ViewModelProviderCreator providerCreator = MainMenuViewModelModule.ViewModelProviderCreator.INSTANCE;
            TypeToken factoryContextType = builder.getContextType();
            TypeToken providerType = TypesKt.TT(new TypeReference<MainMenuViewModelProvider>() {
            });
            // A Provider builds a new MainMenuViewModelProvider on each factory lookup.
            factoryBinder.with(new Provider<>(factoryContextType, providerType, providerCreator));
            Kodein.Builder.TypeBinder viewBinder = builder.Bind(TypesKt.TT(new TypeReference<MainMenuView>() {
            }), null, null);
            // A local class, so it can read the enclosing config's activity field.
            final class ViewModelCreator extends Lambda<MainMenuViewModel> implements Function1<NoArgBindingKodein<? extends Object>, MainMenuViewModel> {
                ViewModelCreator() {
                    super(1);
                }

                @Override
                public final MainMenuViewModel invoke(NoArgBindingKodein<? extends Object> scope) {
                    // Each call resolves a new factory, but get returns the MainMenuViewModel
                    // already held for the activity when one exists. In that case it does not use
                    // the factory, so lookups made during the same activity store share one view
                    // model.
                    return ViewModelProviders.of(activity, scope.getDkodein().Instance(TypesKt.TT(new TypeReference<ViewModelProvider.Factory>() {
                    }), "MainMenu")).get(MainMenuViewModel.class);
                }
            }

            ViewModelCreator viewModelCreator = new ViewModelCreator();
            TypeToken viewContextType = builder.getContextType();
            TypeToken viewModelType = TypesKt.TT(new TypeReference<MainMenuViewModel>() {
            });
            // Consumers ask for MainMenuView and receive the MainMenuViewModel resolved for the
            // activity.
            viewBinder.with(new Provider<>(viewContextType, viewModelType, viewModelCreator));
        }

        @Override
        public Object invoke(Object o) {
            this.configure((Kodein.Builder) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Needs both MainMenuRouter and FirebaseLogger bound, untagged, in the same container, or
     * resolution fails.
     */
    static final class ViewModelProviderCreator extends Lambda<MainMenuViewModelProvider> implements Function1<NoArgBindingKodein<? extends Object>, MainMenuViewModelProvider> {
        public static final MainMenuViewModelModule.ViewModelProviderCreator INSTANCE = new MainMenuViewModelModule.ViewModelProviderCreator();

        ViewModelProviderCreator() {
            super(1);
        }

        @Override
        public final MainMenuViewModelProvider invoke(NoArgBindingKodein<? extends Object> scope) {
            return new MainMenuViewModelProvider(scope.getDkodein().Instance(TypesKt.TT(new TypeReference<MainMenuRouter>() {
            }), null), scope.getDkodein().Instance(TypesKt.TT(new TypeReference<FirebaseLogger>() {
            }), null));
        }
    }
}
