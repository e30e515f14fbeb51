/*
 * Builds two Kodein modules for the main menu. The router module binds MainMenuRouter as a
 * singleton that is built from the container's AppRouter. The activity router module binds
 * ActivityRouter, HomeRouter, UserProfileRouter and SettingsRouter to providers, and each of those
 * providers asks the container for MainMenuRouter rather than building one. So the activity router
 * module only resolves when the router module is in the same container, and then all four types
 * lead to that one router. Each config is a Kotlin Function1 singleton that Kodein.Module invokes
 * with its builder.
 */
package app.mainmenu;

import app.home.HomeRouter;
import app.main.AppRouter;
import app.settings.SettingsRouter;

import org.kodein.di.Kodein;
import org.kodein.di.TypeReference;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;

import com.misato.feature.main.ui.mainMenu.MainMenuRouter;
import com.garvedex.core.presentation.router.ActivityRouter;

import org.kodein.di.bindings.NoArgBindingKodein;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;
import org.kodein.di.bindings.Provider;
import org.kodein.di.bindings.Scope;
import org.kodein.di.bindings.Singleton;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import user.profile.UserProfileRouter;

public final class MainMenuModules {
    /**
     * Holds no state; it only hands out freshly built module objects on each call.
     */
    public static final MainMenuModules instance = new MainMenuModules();

    private MainMenuModules() {
    }

    public final Kodein.Module routerModule() {
        return new Kodein.Module("MainMenu.RouterModule", false, "", MainMenuModules.MainMenuRouterModuleConfig.INSTANCE);
    }

    public final Kodein.Module activityRouterModule() {
        return new Kodein.Module("MainMenu.ActivityRouterModule", false, "", MainMenuModules.ActivityRouterModuleConfig.INSTANCE);
    }

    /**
     * Module body for the activity router bindings. invoke receives the Kodein.Builder and
     * delegates to configure.
     */
    static final class ActivityRouterModuleConfig extends Lambda implements Function1 {
        public static final MainMenuModules.ActivityRouterModuleConfig INSTANCE = new MainMenuModules.ActivityRouterModuleConfig();

        ActivityRouterModuleConfig() {
            super(1);
        }

        public final void configure(Kodein.Builder builder) {
            // The bindings use no tag, so lookups must also ask without one.
            Kodein.Builder.TypeBinder binder = builder.Bind(TypesKt.TT(new TypeReference<ActivityRouter>() {
            }), null, null);
            // One stateless creator instance is reused by all four bindings.
            MainMenuModules.ActivityRouterCreator creator = MainMenuModules.ActivityRouterCreator.INSTANCE;
            TypeToken contextType = builder.getContextType();
            TypeToken createdType = TypesKt.TT(new TypeReference<MainMenuRouter>() {
            });
            // A Provider runs the creator on every lookup. The creator only fetches
            // MainMenuRouter, so callers get whatever instance that binding holds.
            binder.with(new Provider<>(contextType, createdType, creator));
            // The screens shown in the main menu ask for their routers under these names.
            builder.Bind(TypesKt.TT(new TypeReference<HomeRouter>() {}), null, null).with(new Provider<>(contextType, createdType, creator));
            builder.Bind(TypesKt.TT(new TypeReference<UserProfileRouter>() {}), null, null).with(new Provider<>(contextType, createdType, creator));
            builder.Bind(TypesKt.TT(new TypeReference<SettingsRouter>() {}), null, null).with(new Provider<>(contextType, createdType, creator));
        }

        @Override
        public Object invoke(Object o) {
            // The argument must be a Kodein.Builder, or the cast throws ClassCastException.
            this.configure((Kodein.Builder) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Resolves MainMenuRouter from the container instead of constructing it, so the scope and the
     * lifetime stay those of the MainMenuRouter binding.
     */
    static final class ActivityRouterCreator extends Lambda<MainMenuRouter> implements Function1<NoArgBindingKodein<? extends Object>, MainMenuRouter> {
        public static final MainMenuModules.ActivityRouterCreator INSTANCE = new MainMenuModules.ActivityRouterCreator();

        ActivityRouterCreator() {
            super(1);
        }

        @Override
        public final MainMenuRouter invoke(NoArgBindingKodein<? extends Object> scope) {
            return scope.getDkodein().Instance(TypesKt.TT(new TypeReference<MainMenuRouter>() {
            }), null);
        }
    }

    static final class MainMenuRouterModuleConfig extends Lambda implements Function1 {

        public static final MainMenuModules.MainMenuRouterModuleConfig INSTANCE = new MainMenuModules.MainMenuRouterModuleConfig();

        MainMenuRouterModuleConfig() {
            super(1);
        }

        public final void configure(Kodein.Builder builder) {
            // The binder takes no type here. The bound type comes from the created type of the
            // binding passed to from, which is MainMenuRouter.
            Kodein.Builder.DirectBinder binder = builder.Bind(null, null);
            MainMenuModules.MainMenuRouterCreator creator = MainMenuModules.MainMenuRouterCreator.INSTANCE;
            Scope scope = builder.getScope();
            TypeToken contextType = builder.getContextType();
            TypeToken createdType = TypesKt.TT(new TypeReference<MainMenuRouter>() {
            });
            // The Singleton keeps the router that the creator builds and returns it on later
            // lookups in its scope, so each router binding in this file shares it.
            binder.from(new Singleton<>(scope, contextType, createdType, null, true, creator));
        }

        @Override
        public Object invoke(Object o) {
            this.configure((Kodein.Builder) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * The only place in this file that constructs a MainMenuRouter.
     */
    static final class MainMenuRouterCreator extends Lambda<MainMenuRouter> implements Function1<NoArgSimpleBindingKodein<? extends Object>, MainMenuRouter> {
        public static final MainMenuModules.MainMenuRouterCreator INSTANCE = new MainMenuModules.MainMenuRouterCreator();

        MainMenuRouterCreator() {
            super(1);
        }

        @Override
        public final MainMenuRouter invoke(NoArgSimpleBindingKodein<? extends Object> scope) {
            // Needs an AppRouter binding in the same container, or resolution fails.
            return new MainMenuRouter(scope.getDkodein().Instance(TypesKt.TT(new TypeReference<AppRouter>() {
            }), null));
        }
    }
}
