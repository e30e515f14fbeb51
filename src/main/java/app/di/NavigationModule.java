/*
 * Contributes the navigation bindings to the application container, as a ModuleProvider that takes
 * the Application as its argument. applyModule binds the AppRouter type to a singleton that builds
 * an IntegrationApp from that Application. It then imports the router modules of the main screen,
 * main menu, video details, profile editing and camera features into the same builder. The
 * Application is captured in a NavigationFactory when the module is applied, and it is reused
 * whenever the singleton creates its instance.
 */
package app.di;

import android.app.Application;

import app.cache.download.VideoDetailsRouterModule;
import app.integrations.IntegrationApp;
import app.main.AppRouter;
import app.main.MainRouterModule;
import app.mainmenu.MainMenuModules;
import modules.ModuleProvider;
import app.preview.CameraRouterModules;
import editprofile.EditProfileRouterModule;

import org.kodein.di.TypeReference;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.Kodein;

import org.kodein.di.bindings.Scope;
import org.kodein.di.bindings.Singleton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

public final class NavigationModule extends ModuleProvider.WithArgument<Application> {

    public static final NavigationModule instance = new NavigationModule();

    private NavigationModule() {
        super();
    }

    @Override
    public String getModuleName() {
        return "Navigation";
    }

    @Override
    public void applyModule(Kodein.Builder $this$applyModule, Application argument) {
        Intrinsics.checkNotNullParameter($this$applyModule, "$this$applyModule");
        Intrinsics.checkNotNullParameter(argument, "argument");
        // The binding is keyed by AppRouter, while the factory and the return token describe
        // IntegrationApp, so lookups of AppRouter receive the IntegrationApp instance.
        Kodein.Builder.TypeBinder<AppRouter> builder = $this$applyModule.Bind(TypesKt.TT(new TypeReference<AppRouter>() {}), null, null);
        NavigationFactory factory = new NavigationFactory(argument);
        // Scope and context type are read from the builder, so the singleton follows the scope of
        // the enclosing bind context.
        Scope scope = $this$applyModule.getScope();
        TypeToken argumentType = $this$applyModule.getContextType();
        TypeToken returnType = TypesKt.TT(new NavigationTypeRef());
        // Singleton creates the IntegrationApp lazily on first retrieval and returns that same
        // instance afterwards. The null passes no reference maker, and true asks for synchronized
        // creation.
        builder.with(new Singleton<>(scope, argumentType, returnType, null, true, factory));
        // Each feature router module is imported with override set to false, so a binding in one
        // of them that collides with an existing binding is rejected rather than replacing it.
        $this$applyModule.importAll(new Kodein.Module[]{MainRouterModule.INSTANCE.getRouterModule()}, false);
        $this$applyModule.importAll(new Kodein.Module[]{MainMenuModules.instance.routerModule()}, false);
        $this$applyModule.importAll(new Kodein.Module[]{VideoDetailsRouterModule.INSTANCE.routerModule()}, false);
        $this$applyModule.importAll(new Kodein.Module[]{EditProfileRouterModule.INSTANCE.routerModule()}, false);
        $this$applyModule.importAll(new Kodein.Module[]{CameraRouterModules.INSTANCE.routerModule()}, false);
    }

    public static final class NavigationTypeRef extends TypeReference<IntegrationApp> {
    }

    final static class NavigationFactory extends Lambda<IntegrationApp> implements Function1<NoArgSimpleBindingKodein<?>, IntegrationApp> {

        /**
         * This Application is captured when applyModule runs, and every IntegrationApp this
         * factory builds receives the same one.
         */
        final Application application;

        NavigationFactory(Application application) {
            super(1);
            this.application = application;
        }

        @Override
        public final IntegrationApp invoke(NoArgSimpleBindingKodein<?> receiver) {
            // The receiver is only null-checked, because IntegrationApp needs nothing from the
            // container except the captured Application.
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return new IntegrationApp(application);
        }
    }
}
