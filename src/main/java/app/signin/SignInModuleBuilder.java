/*
 * Supplies the sign-in module's bindings. The first is a ViewModelProvider.Factory tagged "SignIn"
 * that builds a new SignInViewModelFactory on each lookup. The second is a SignInContract that
 * asks the fragment's ViewModelProvider for a SignInViewModel, using that factory. Because the
 * view model comes from the fragment's provider, repeated contract lookups within one fragment
 * return the stored instance, and the factory only creates one when none exists yet.
 */
package app.signin;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.Kodein;

import com.misato.feature.main.ui.signIn.SignInViewModel;

import org.kodein.di.bindings.NoArgBindingKodein;
import org.kodein.di.bindings.Provider;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SignInModuleBuilder
  extends Lambda<Unit>
  implements Function1<Kodein.Builder, Unit>
{
  /**
   * Kept for the provider lambda, which resolves the view model against this fragment each time it
   * runs.
   */
  private final SignInFragment fragment;

  SignInModuleBuilder(SignInFragment fragment)
  {
    super(1);
    this.fragment = fragment;
  }

  // Binds the view model factory under the "SignIn" tag, then binds the contract to a
  // SignInViewModel obtained through the fragment's ViewModelProvider with that factory.
  public final void configure(Kodein.Builder receiver)
  {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    final Kodein.Builder.TypeBinder factoryBinder = receiver.Bind(TypesKt.TT(new ViewModelFactoryToken()), "SignIn", null);
    SignInFactoryLambda factoryLambda = SignInFactoryLambda.INSTANCE;
    TypeToken factoryContextType = receiver.getContextType();
    TypeToken factoryType = TypesKt.TT(new SignInViewModelFactoryToken());
    // A Provider binding runs SignInFactoryLambda on every retrieval, so no factory instance is
    // cached.
    factoryBinder.with(new Provider<>(factoryContextType, factoryType, factoryLambda));
    final Kodein.Builder.TypeBinder contractBinder = receiver.Bind(TypesKt.TT(new SignInContractToken()), null, null);
    final class SignInViewModelLambda
      extends Lambda<SignInViewModel>
      implements Function1<NoArgBindingKodein<? extends Object>, SignInViewModel>
    {
      SignInViewModelLambda()
      {
        super(1);
      }

      @Override
      public final SignInViewModel invoke(NoArgBindingKodein<? extends Object> receiver)
      {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // ViewModelProviderFactoryToken and ViewModelFactoryToken both capture
        // ViewModelProvider.Factory, so this lookup with tag "SignIn" reaches the binding made
        // above.
        ViewModel viewModel = ViewModelProviders.of(SignInModuleBuilder.this.fragment, receiver.getDkodein().Instance(TypesKt.TT(new ViewModelProviderFactoryToken()), "SignIn"))
          .get(SignInViewModel.class);
        // Throws if get returned null; the string is only the error message.
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026 factory)[VM::class.java]");
        return (SignInViewModel) viewModel;
      }
    }
    SignInViewModelLambda viewModelLambda = new SignInViewModelLambda();
    TypeToken viewModelContextType = receiver.getContextType();
    TypeToken viewModelType = TypesKt.TT(new SignInViewModelToken());
    contractBinder.with(new Provider<>(viewModelContextType, viewModelType, viewModelLambda));
  }

  @Override
  public Unit invoke(Kodein.Builder receiver)
  {
    // Function1 needs a return value, and Unit.INSTANCE is Kotlin's no-result object.
    configure(receiver);
    return Unit.INSTANCE;
  }
}
