package app.signin;

import bi.e0_2;

import com.misato.feature.main.ui.signIn.SignInViewModel;

/**
 * Names the concrete type produced for the SignInContract binding.
 */
public final class SignInViewModelToken
  extends e0_2<SignInViewModel>
{
}
