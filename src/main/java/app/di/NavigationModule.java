package app.di;

import android.app.Application;

import app.cache.download.VideoDetailsRouterModule;
import app.integrations.IntegrationApp;
import app.main.MainRouterModule;
import app.mainmenu.MainMenuModules;
import app.modules.ModuleDefinition;
import app.preview.CameraRouterModules;
import editprofile.EditProfileRouterModule;

import bi.e0_2;
import bi.g0_2;
import bi.i0_2;
import bi.n_2;

import ei.q_2;
import ei.w_2;

import pe.l_2;

import qe.m_2;

public final class NavigationModule extends ModuleDefinition.WithArgument<Application> {

    public static final NavigationModule instance = new NavigationModule();

    private NavigationModule() {
        super();
    }

    @Override
    public String getName() {
        return "Navigation";
    }

    @Override
    public void applyModule(n_2.b_2 $this$applyModule, Application argument) {
        m_2.f($this$applyModule, "$this$applyModule");
        m_2.f(argument, "argument");
        n_2.b_2.b_3 builder = $this$applyModule.f(null, null);
        // The factory keeps this Application, so every IntegrationApp it returns wraps the
        // Application given to applyModule.
        NavigationFactory factory = new NavigationFactory(argument);
        q_2 scope = $this$applyModule.d();
        g0_2 argumentType = $this$applyModule.a();
        g0_2 returnType = i0_2.a(new NavigationTypeRef());
        builder.a(new w_2<>(scope, argumentType, returnType, null, true, factory));
        // The five router modules are added after the IntegrationApp registration. Each uses the
        // same false and 2 arguments.
        n_2.b_2.a_2.c($this$applyModule, MainRouterModule.INSTANCE.getRouterModule(), false, 2, null);
        n_2.b_2.a_2.c($this$applyModule, MainMenuModules.instance.routerModule(), false, 2, null);
        n_2.b_2.a_2.c($this$applyModule, VideoDetailsRouterModule.INSTANCE.routerModule(), false, 2, null);
        n_2.b_2.a_2.c($this$applyModule, EditProfileRouterModule.INSTANCE.routerModule(), false, 2, null);
        n_2.b_2.a_2.c($this$applyModule, CameraRouterModules.INSTANCE.routerModule(), false, 2, null);
    }

    /**
     * A subclass keeps IntegrationApp as a type argument in its signature rather than letting it
     * be erased.
     */
    public static final class NavigationTypeRef extends e0_2<IntegrationApp> {
    }

    final static class NavigationFactory extends qe.n_2<IntegrationApp> implements l_2<ei.l_2<?>, IntegrationApp> {

        final Application application;

        NavigationFactory(Application application) {
            super(1);
            this.application = application;
        }

        @Override
        public final IntegrationApp u(ei.l_2<?> receiver) {
            m_2.f(receiver, "$receiver");
            // Creates a new IntegrationApp on every call. This class holds no instance of it.
            return new IntegrationApp(application);
        }
    }
}
