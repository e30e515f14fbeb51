package app.signin;

import bi.e0_2;

/**
 * Looked up untagged by SignInFactoryLambda for the router argument.
 */
public final class SignInRouterToken
  extends e0_2<SignInRouter>
{
}
