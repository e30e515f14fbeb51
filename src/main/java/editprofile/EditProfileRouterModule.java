package editprofile;

import bi.e0_2;
import bi.g0_2;
import bi.i0_2;
import bi.n_2;

import com.garvedex.core.presentation.router.ActivityRouter;
import com.misato.feature.main.ui.userProfile.editProfile.activity.EditProfileRouter;

import ei.i_2;
import ei.q_2;
import ei.w_2;

import fe.d0_2;

import pe.l_2;

import qe.m_2;

@SuppressWarnings("unchecked")
public final class EditProfileRouterModule {

    public static final EditProfileRouterModule INSTANCE = new EditProfileRouterModule();

    private EditProfileRouterModule() {
    }

    /**
     * Binds EditProfileRouter through EditProfileRouterInit. The activity router module needs this
     * binding to resolve its own lookup.
     */
    public final n_2.h_2 routerModule() {
        final String name = "EditProfile.RouterModule";
        final boolean override = false;

        return new n_2.h_2(name, override, null, EditProfileRouterInit.INSTANCE, 6, null);
    }

    /**
     * Binds ActivityRouter so it is resolved by looking up EditProfileRouter, which only
     * routerModule provides.
     */
    public final n_2.h_2 activityRouterModule() {
        final String name = "EditProfile.ActivityRouterModule";
        final boolean override = false;

        return new n_2.h_2(name, override, null, ActivityRouterModuleInit.INSTANCE, 6, null);
    }

    static final class ActivityRouterModuleInit extends qe.n_2 implements l_2 {

        public static final ActivityRouterModuleInit INSTANCE = new ActivityRouterModuleInit();

        ActivityRouterModuleInit() {
            super(1);
        }

        public final void configure(final n_2.b_2 receiver) {
            m_2.f(receiver, "$receiver");

            // The ActivityRouter key is filled by a provider, so every request repeats the
            // EditProfileRouter lookup.
            final n_2.b_2.c_2 providerBuilder = receiver.c(i0_2.a(new e0_2<ActivityRouter>() {}), null, null);
            final EditProfileRouterModule.ActivityRouterModuleInit.EditProfileRouterFactory factory = EditProfileRouterModule.ActivityRouterModuleInit.EditProfileRouterFactory.INSTANCE;
            g0_2 key = receiver.a();
            g0_2 typeKey = i0_2.a(new e0_2<EditProfileRouter>() {});
            providerBuilder.a(new ei.n_2<>(key, typeKey, factory));
        }

        @Override
        public Object u(Object value) {
            // Applies the bindings to the given builder. The fixed d0_2.a is returned as the
            // result.
            this.configure((n_2.b_2) value);
            return d0_2.a;
        }

        /**
         * Builds nothing itself; it asks the container for the EditProfileRouter bound by
         * routerModule.
         */
        static final class EditProfileRouterFactory extends qe.n_2<EditProfileRouter>
                implements l_2<i_2<? extends Object>, EditProfileRouter> {

            public static final EditProfileRouterModule.ActivityRouterModuleInit.EditProfileRouterFactory INSTANCE = new EditProfileRouterModule.ActivityRouterModuleInit.EditProfileRouterFactory();

            EditProfileRouterFactory() {
                super(1);
            }

            @Override
            public final EditProfileRouter u(final i_2<? extends Object> receiver) {
                m_2.f(receiver, "$receiver");
                return receiver.b().a(i0_2.a(new e0_2<EditProfileRouter>() {}), null);
            }
        }
    }

    static final class EditProfileRouterInit extends qe.n_2 implements l_2 {

        public static final EditProfileRouterModule.EditProfileRouterInit INSTANCE = new EditProfileRouterModule.EditProfileRouterInit();

        EditProfileRouterInit() {
            super(1);
        }

        public final void configure(final n_2.b_2 receiver) {
            m_2.f(receiver, "$receiver");

            // Registers the EditProfileRouter binding with the receiver's scope.
            // ActivityRouterFactory creates the instance.
            final n_2.b_2.b_3 bindingBuilder = receiver.f(null, null);
            final EditProfileRouterModule.EditProfileRouterInit.ActivityRouterFactory factory = EditProfileRouterModule.EditProfileRouterInit.ActivityRouterFactory.INSTANCE;
            q_2 scope = receiver.d();
            g0_2 key = receiver.a();
            g0_2 typeKey = i0_2.a(new e0_2<EditProfileRouter>() {});
            bindingBuilder.a(new w_2<>(scope, key, typeKey, null, true, factory));
        }

        @Override
        public Object u(Object value) {
            this.configure((n_2.b_2) value);
            return d0_2.a;
        }

        /**
         * Creates the EditProfileRouter, wrapping the AppRouter taken from the container, so an
         * AppRouter binding must exist.
         */
        static final class ActivityRouterFactory extends qe.n_2<EditProfileRouter>
                implements l_2<ei.l_2<? extends Object>, EditProfileRouter> {

            public static final EditProfileRouterModule.EditProfileRouterInit.ActivityRouterFactory INSTANCE = new EditProfileRouterModule.EditProfileRouterInit.ActivityRouterFactory();

            ActivityRouterFactory() {
                super(1);
            }

            @Override
            public final EditProfileRouter u(final ei.l_2<? extends Object> receiver) {
                m_2.f(receiver, "$receiver");
                return new EditProfileRouter(receiver.b().a(i0_2.a(new e0_2<AppRouter>() {}), null));
            }
        }
    }
}
