package app.signin;

import bi.e0_2;

/**
 * Names the value type of the "SignIn" factory binding.
 */
public final class SignInViewModelFactoryToken
  extends e0_2<SignInViewModelFactory>
{
}
