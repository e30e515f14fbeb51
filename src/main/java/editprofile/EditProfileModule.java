package editprofile;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import bi.e0_2;
import bi.g0_2;
import bi.i0_2;
import bi.n_2;

import com.misato.feature.main.ui.userProfile.editProfile.activity.EditProfileActivity;
import com.misato.feature.main.ui.userProfile.editProfile.activity.EditProfileRouter;
import com.misato.feature.main.ui.userProfile.editProfile.activity.EditProfileViewModel;
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl;

import ei.i_2;

import pe.l_2;

import qe.m_2;

@SuppressWarnings("unchecked")
public final class EditProfileModule {

    public static final EditProfileModule INSTANCE = new EditProfileModule();

    private EditProfileModule() {
    }

    /**
     * The bindings capture this activity, so the module belongs to that one activity.
     */
    public final n_2.h_2 vmModule(final EditProfileActivity activity) {
        m_2.f(activity, "activity");

        final String name = "EditProfile.VmModule";
        final boolean override = false;

        return new n_2.h_2(name, override, null,
                new EditProfileModule.EditProfileVmConfigurator(activity), 6, null);
    }

    static final class EditProfileVmConfigurator extends qe.n_2 implements l_2 {

        private final EditProfileActivity activity;

        EditProfileVmConfigurator(EditProfileActivity activity) {
            super(1);
            this.activity = activity;
        }

        public final void configure(final n_2.b_2 receiver) {
            m_2.f(receiver, "$receiver");

            // Bound under the tag "EditProfile". The lookup inside ViewModelProviderFactory must
            // use the same tag, or the lookup will not match it.
            n_2.b_2.c_2 providerBuilder = receiver.c(i0_2.a(new e0_2<d0_2.b_2>() {}), "EditProfile", null);
            final EditProfileModule.EditProfileVmConfigurator.EditProfileVmFactory factory = EditProfileModule.EditProfileVmConfigurator.EditProfileVmFactory.INSTANCE;
            g0_2 key = receiver.a();
            g0_2 typeKey = i0_2.a(new e0_2<EditProfileViewModelProvider>() {});
            providerBuilder.a(new ei.n_2<>(key, typeKey, factory));

            // The EditProfileView key is bound to a provider that yields the EditProfileViewModel,
            // so view requests get the view model.
            providerBuilder = receiver.c(i0_2.a(new e0_2<EditProfileView>() {}), null, null);

            final class ViewModelProviderFactory extends qe.n_2<EditProfileViewModel>
                    implements l_2<i_2<? extends Object>, EditProfileViewModel> {

                @Override
                public final EditProfileViewModel u(final i_2<? extends Object> receiver) {

                    m_2.f(receiver, "$receiver");
                    // The activity and the tagged factory from the first binding are passed
                    // together to androidx.lifecycle.e0_2.b.
                    d0_2 provider = androidx.lifecycle.e0_2.b(activity, receiver.b().a(i0_2.a(new e0_2<d0_2.b_2>() {}), "EditProfile"));

                    c0_2 viewModel = provider.a(EditProfileViewModel.class);

                    m_2.c(viewModel, "ViewModelProviders.of(th\u2026 factory)[VM::class.java]");

                    // The cast goes through BaseViewModelImpl first; a result of any other type
                    // fails here with ClassCastException.
                    return (EditProfileViewModel)(BaseViewModelImpl)viewModel;
                }

                ViewModelProviderFactory() {
                    super(1);
                }
            }

            ViewModelProviderFactory Factory = new ViewModelProviderFactory();
            key = receiver.a();
            typeKey = i0_2.a(new e0_2<EditProfileViewModel>() {});
            providerBuilder.a(new ei.n_2<>(key, typeKey, Factory));
        }

        @Override
        public Object u(Object value) {
            this.configure((n_2.b_2) value);
            return fe.d0_2.a;
        }

        static final class EditProfileVmFactory extends qe.n_2<EditProfileViewModelProvider>
                implements l_2<i_2<? extends Object>, EditProfileViewModelProvider> {

            public static final EditProfileModule.EditProfileVmConfigurator.EditProfileVmFactory INSTANCE = new EditProfileModule.EditProfileVmConfigurator.EditProfileVmFactory();

            EditProfileVmFactory() {
                super(1);
            }

            @Override
            public final EditProfileViewModelProvider u(final i_2<? extends Object> receiver) {
                m_2.f(receiver, "$receiver");

                // Each provider gets the EditProfileRouter bound in the router module, so that
                // module must be installed too.
                return new EditProfileViewModelProvider(receiver.b().a(i0_2.a(new e0_2<EditProfileRouter>() {}), null));
            }
        }
    }
}
