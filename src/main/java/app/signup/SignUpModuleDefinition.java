/*
 * Kodein module body for sign-up. It binds a ViewModelProvider.Factory under the tag "SignUp" to
 * SignUpFactoryProvider, and binds SignUpViewModelContract to ViewModelCreator. Resolving the
 * contract asks the fragment's ViewModelProvider for a SignUpViewModel and passes it the tagged
 * factory. The factory therefore builds a view model only when the fragment's store has none.
 */
package app.signup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.misato.feature.main.ui.signup.SignUpViewModel;
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.Kodein;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgBindingKodein;
import org.kodein.di.bindings.Provider;

/**
 * Registers the sign-up view model factory and view model bindings.
 */
final class SignUpModuleDefinition extends Lambda implements Function1 {
    /**
     * View models are scoped to this fragment.
     */
    final SignUpFragment fragment;

    SignUpModuleDefinition(SignUpFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void defineModules(Kodein.Builder builder) {
        Kodein.Builder.TypeBinder factory = builder.Bind(TypesKt.TT(new ViewModelFactoryToken()), "SignUp", null);
        SignUpFactoryProvider provider = SignUpFactoryProvider.INSTANCE;
        TypeToken contextType = builder.getContextType();
        TypeToken createdType = TypesKt.TT(new SignUpViewModelFactoryToken());
        // Each lookup runs the provider again, creating a new factory.
        factory.with(new Provider(contextType, createdType, provider));
        Kodein.Builder.TypeBinder bind = builder.Bind(TypesKt.TT(new SignUpViewModelContractToken()), null, null);
        ViewModelCreator creator = new ViewModelCreator();
        contextType = builder.getContextType();
        createdType = TypesKt.TT(new SignUpViewModelToken());
        bind.with(new Provider(contextType, createdType, creator));
    }

    @Override
    public Object invoke(Object builder) {
        // Kodein calls this with its module builder while building the container.
        this.defineModules((Kodein.Builder) builder);
        return Unit.INSTANCE;
    }

    final class ViewModelCreator extends Lambda<SignUpViewModel>
            implements Function1<NoArgBindingKodein<? extends Object>, SignUpViewModel> {
        ViewModelCreator() {
            super(1);
        }

        /**
         * Obtains the view model for the fragment through the "SignUp" factory.
         */
        @Override
        public final SignUpViewModel invoke(NoArgBindingKodein<? extends Object> kodein) {
            // ViewModelFactoryTokenAlt carries the same ViewModelProvider.Factory type as
            // ViewModelFactoryToken, so with tag "SignUp" this resolves the factory bound above.
            ViewModel viewModel = ViewModelProviders.of(fragment,
                    kodein.getDkodein().Instance(TypesKt.TT(new ViewModelFactoryTokenAlt()), "SignUp"))
                    .get(SignUpViewModel.class);
            return (SignUpViewModel) (BaseViewModelImpl) viewModel;
        }
    }
}
