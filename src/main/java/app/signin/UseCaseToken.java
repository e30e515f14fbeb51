package app.signin;

import app.domain.SplashUseCase;

import bi.e0_2;

/**
 * Looked up untagged by SignInFactoryLambda; names SplashUseCase, not a sign-in type.
 */
public final class UseCaseToken
  extends e0_2<SplashUseCase>
{
}
