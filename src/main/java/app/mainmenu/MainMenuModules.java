package app.mainmenu;

import bi.e0_2;
import bi.g0_2;
import bi.i0_2;
import bi.n_2;

import com.misato.feature.main.ui.mainMenu.MainMenuRouter;
import com.garvedex.core.presentation.router.ActivityRouter;

import ei.i_2;
import ei.q_2;
import ei.w_2;

import fe.d0_2;

import pe.l_2;

/**
 * Dependency modules that wire up the main menu router. The config objects are stateless, so each
 * has one shared instance.
 */
public final class MainMenuModules {
    public static final MainMenuModules INSTANCE = new MainMenuModules();

    private MainMenuModules() {
    }

    public final n_2.h_2 routerModule() {
        // The mask 6 leaves the second and third arguments at their defaults.
        return new n_2.h_2("MainMenu.RouterModule", false, null, MainMenuModules.MainMenuRouterModuleConfig.INSTANCE, 6, null);
    }

    public final n_2.h_2 activityRouterModule() {
        return new n_2.h_2("MainMenu.ActivityRouterModule", false, null, MainMenuModules.ActivityRouterModuleConfig.INSTANCE, 6, null);
    }

    static final class ActivityRouterModuleConfig extends qe.n_2 implements l_2 {
        public static final MainMenuModules.ActivityRouterModuleConfig INSTANCE = new MainMenuModules.ActivityRouterModuleConfig();

        ActivityRouterModuleConfig() {
            super(1);
        }

        public final void configure(n_2.b_2 builder) {
            // ActivityRouter is not built here. Its creator looks up the MainMenuRouter binding,
            // so routerModule must be loaded alongside this module.
            n_2.b_2.c_2 binder = builder.c(i0_2.a(new e0_2<ActivityRouter>() {
            }), null, null);
            MainMenuModules.ActivityRouterCreator creator = MainMenuModules.ActivityRouterCreator.INSTANCE;
            g0_2 contextType = builder.a();
            // The empty anonymous subclass records the type argument in its generic superclass, so
            // it survives erasure.
            g0_2 createdType = i0_2.a(new e0_2<MainMenuRouter>() {
            });
            binder.a(new ei.n_2<>(contextType, createdType, creator));
        }

        @Override
        public Object u(Object o) {
            // Casts its argument, so it must only be invoked with a module builder.
            this.configure((n_2.b_2) o);
            return d0_2.a;
        }
    }

    static final class ActivityRouterCreator extends qe.n_2<MainMenuRouter> implements l_2<i_2<? extends Object>, MainMenuRouter> {
        public static final MainMenuModules.ActivityRouterCreator INSTANCE = new MainMenuModules.ActivityRouterCreator();

        ActivityRouterCreator() {
            super(1);
        }

        @Override
        public final MainMenuRouter u(i_2<? extends Object> scope) {
            // Resolves the router instead of constructing one, so ActivityRouter and
            // MainMenuRouter requests both get whatever the MainMenuRouter binding provides.
            return scope.b().a(i0_2.a(new e0_2<MainMenuRouter>() {
            }), null);
        }
    }

    static final class MainMenuRouterModuleConfig extends qe.n_2 implements l_2 {

        public static final MainMenuModules.MainMenuRouterModuleConfig INSTANCE = new MainMenuModules.MainMenuRouterModuleConfig();

        MainMenuRouterModuleConfig() {
            super(1);
        }

        public final void configure(n_2.b_2 builder) {
            n_2.b_2.b_3 binder = builder.f(null, null);
            MainMenuModules.MainMenuRouterCreator creator = MainMenuModules.MainMenuRouterCreator.INSTANCE;
            q_2 scope = builder.d();
            g0_2 contextType = builder.a();
            g0_2 createdType = i0_2.a(new e0_2<MainMenuRouter>() {
            });
            binder.a(new w_2<>(scope, contextType, createdType, null, true, creator));
        }

        @Override
        public Object u(Object o) {
            this.configure((n_2.b_2) o);
            return d0_2.a;
        }
    }

    static final class MainMenuRouterCreator extends qe.n_2<MainMenuRouter> implements l_2<ei.l_2<? extends Object>, MainMenuRouter> {
        public static final MainMenuModules.MainMenuRouterCreator INSTANCE = new MainMenuModules.MainMenuRouterCreator();

        MainMenuRouterCreator() {
            super(1);
        }

        @Override
        public final MainMenuRouter u(ei.l_2<? extends Object> scope) {
            // Needs a MainMenuNavigator binding in the same container, or resolution fails.
            return new MainMenuRouter(scope.b().a(i0_2.a(new e0_2<MainMenuNavigator>() {
            }), null));
        }
    }
}
