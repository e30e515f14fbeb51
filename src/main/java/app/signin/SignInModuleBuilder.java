package app.signin;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import bi.g0_2;
import bi.i0_2;
import bi.n_2;

import com.misato.feature.main.ui.signIn.SignInViewModel;

import ei.i_2;

import fe.Unit;

import pe.Function1;

import qe.Intrinsics;
import qe.Lambda;

/**
 * Holds the fragment so the view model binding can resolve against it at lookup time.
 */
final class SignInModuleBuilder
  extends Lambda
  implements Function1<n_2.b_2, Unit>
{
  private final SignInFragment fragment;

  SignInModuleBuilder(SignInFragment fragment)
  {
    super(1);
    this.fragment = fragment;
  }

  // Binds the view model factory under the "SignIn" tag, then binds the contract to a
  // SignInViewModel obtained through the fragment's ViewModelProvider with that factory.
  public final void configure(n_2.b_2 receiver)
  {
    Intrinsics.f(receiver, "$receiver");
    // The tag "SignIn" here must match the tag used when the factory is looked up below.
    final n_2.b_2.c_2 factoryBinder = receiver.c(i0_2.a(new ViewModelFactoryToken()), "SignIn", null);
    SignInFactoryLambda factoryLambda = SignInFactoryLambda.INSTANCE;
    g0_2 factoryContextType = receiver.a();
    g0_2 factoryType = i0_2.a(new SignInViewModelFactoryToken());
    factoryBinder.a(new ei.n_2<>(factoryContextType, factoryType, factoryLambda));
    // No tag, so SignInContract resolves without one.
    final n_2.b_2.c_2 contractBinder = receiver.c(i0_2.a(new SignInContractToken()), null, null);
    final class SignInViewModelLambda
      extends Lambda<SignInViewModel>
      implements Function1<i_2<? extends Object>, SignInViewModel>
    {
      SignInViewModelLambda()
      {
        super(1);
      }

      @Override
      public final SignInViewModel u(i_2<? extends Object> receiver)
      {
        Intrinsics.f(receiver, "$receiver");
        // Uses the "SignIn" tag bound above; a different tag would not find that factory.
        ViewModel viewModel = ViewModelProviders.a(SignInModuleBuilder.this.fragment, receiver.b().a(i0_2.a(new ViewModelProviderFactoryToken()), "SignIn"))
          .a(SignInViewModel.class);
        Intrinsics.c(viewModel, "ViewModelProviders.of(th\u2026 factory)[VM::class.java]");
        // The cast is needed because the lookup returns the ViewModel base type.
        return (SignInViewModel) viewModel;
      }
    }
    SignInViewModelLambda viewModelLambda = new SignInViewModelLambda();
    g0_2 viewModelContextType = receiver.a();
    g0_2 viewModelType = i0_2.a(new SignInViewModelToken());
    contractBinder.a(new ei.n_2<>(viewModelContextType, viewModelType, viewModelLambda));
  }

  @Override
  public Unit u(n_2.b_2 receiver)
  {
    configure(receiver);
    return Unit.a;
  }
}
