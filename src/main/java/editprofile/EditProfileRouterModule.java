/*
 * Supplies two Kodein modules for edit-profile routing. routerModule binds EditProfileRouter as a
 * singleton created from the container's AppRouter. activityRouterModule binds ActivityRouter with
 * a provider that just fetches EditProfileRouter from the container. So the second module works
 * only when the first, or another EditProfileRouter binding, is in the same container; with the
 * singleton in place, every ActivityRouter lookup returns that one router.
 */
package editprofile;

import org.kodein.di.TypeReference;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.Kodein;

import com.garvedex.core.presentation.router.ActivityRouter;
import com.misato.feature.main.ui.userProfile.editProfile.activity.EditProfileRouter;

import org.kodein.di.bindings.NoArgBindingKodein;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;
import org.kodein.di.bindings.Provider;
import org.kodein.di.bindings.Scope;
import org.kodein.di.bindings.Singleton;

import app.main.AppRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public final class EditProfileRouterModule {

    public static final EditProfileRouterModule INSTANCE = new EditProfileRouterModule();

    private EditProfileRouterModule() {
    }

    public final Kodein.Module routerModule() {
        final String name = "EditProfile.RouterModule";
        final boolean override = false;

        // EditProfileRouterInit is a stateless shared configurator that Kodein runs with a Builder
        // on import.
        return new Kodein.Module(name, override, "", EditProfileRouterInit.INSTANCE);
    }

    public final Kodein.Module activityRouterModule() {
        final String name = "EditProfile.ActivityRouterModule";
        final boolean override = false;

        // Uses ActivityRouterModuleInit as its configurator, which adds only the ActivityRouter
        // binding.
        return new Kodein.Module(name, override, "", ActivityRouterModuleInit.INSTANCE);
    }

    static final class ActivityRouterModuleInit extends Lambda implements Function1 {

        public static final ActivityRouterModuleInit INSTANCE = new ActivityRouterModuleInit();

        ActivityRouterModuleInit() {
            super(1);
        }

        public final void configure(final Kodein.Builder receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");

            // Untagged binding, so consumers ask for ActivityRouter without a tag.
            final Kodein.Builder.TypeBinder providerBuilder = receiver.Bind(TypesKt.TT(new TypeReference<ActivityRouter>() {}), null, null);
            final EditProfileRouterModule.ActivityRouterModuleInit.EditProfileRouterFactory factory = EditProfileRouterModule.ActivityRouterModuleInit.EditProfileRouterFactory.INSTANCE;
            TypeToken key = receiver.getContextType();
            TypeToken typeKey = TypesKt.TT(new TypeReference<EditProfileRouter>() {});
            // Provider re-runs the factory on each lookup, but the factory only resolves an
            // existing binding and creates nothing itself.
            providerBuilder.with(new Provider<>(key, typeKey, factory));
        }

        @Override
        public Object invoke(Object value) {
            // Adapts the untyped Function1 call to configure and returns Unit as Kotlin requires.
            this.configure((Kodein.Builder) value);
            return Unit.INSTANCE;
        }

        static final class EditProfileRouterFactory extends Lambda<EditProfileRouter>
                implements Function1<NoArgBindingKodein<? extends Object>, EditProfileRouter> {

            public static final EditProfileRouterModule.ActivityRouterModuleInit.EditProfileRouterFactory INSTANCE = new EditProfileRouterModule.ActivityRouterModuleInit.EditProfileRouterFactory();

            EditProfileRouterFactory() {
                super(1);
            }

            @Override
            public final EditProfileRouter invoke(final NoArgBindingKodein<? extends Object> receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                // Delegates entirely to the container. If EditProfileRouter is not bound,
                // resolution fails here at retrieval time, not when the module is added.
                return receiver.getDkodein().Instance(TypesKt.TT(new TypeReference<EditProfileRouter>() {}), null);
            }
        }
    }

    static final class EditProfileRouterInit extends Lambda implements Function1 {

        public static final EditProfileRouterModule.EditProfileRouterInit INSTANCE = new EditProfileRouterModule.EditProfileRouterInit();

        EditProfileRouterInit() {
            super(1);
        }

        public final void configure(final Kodein.Builder receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");

            // Neither a tag nor an override flag is given, so the bound type comes from the
            // binding passed to from, EditProfileRouter.
            final Kodein.Builder.DirectBinder bindingBuilder = receiver.Bind(null, null);
            final EditProfileRouterModule.EditProfileRouterInit.ActivityRouterFactory factory = EditProfileRouterModule.EditProfileRouterInit.ActivityRouterFactory.INSTANCE;
            Scope scope = receiver.getScope();
            TypeToken key = receiver.getContextType();
            TypeToken typeKey = TypesKt.TT(new TypeReference<EditProfileRouter>() {});
            // A Singleton binding creates its instance lazily on the first lookup within the
            // builder's scope and returns that same instance afterwards.
            bindingBuilder.from(new Singleton<>(scope, key, typeKey, null, true, factory));
        }

        @Override
        public Object invoke(Object value) {
            // Same Function1-to-configure adaptation as the other configurator.
            this.configure((Kodein.Builder) value);
            return Unit.INSTANCE;
        }

        static final class ActivityRouterFactory extends Lambda<EditProfileRouter>
                implements Function1<NoArgSimpleBindingKodein<? extends Object>, EditProfileRouter> {

            public static final EditProfileRouterModule.EditProfileRouterInit.ActivityRouterFactory INSTANCE = new EditProfileRouterModule.EditProfileRouterInit.ActivityRouterFactory();

            ActivityRouterFactory() {
                super(1);
            }

            @Override
            public final EditProfileRouter invoke(final NoArgSimpleBindingKodein<? extends Object> receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                // Runs only once per singleton, so the AppRouter resolved here is the one the
                // router keeps for its whole life.
                return new EditProfileRouter(receiver.getDkodein().Instance(TypesKt.TT(new TypeReference<AppRouter>() {}), null));
            }
        }
    }
}
