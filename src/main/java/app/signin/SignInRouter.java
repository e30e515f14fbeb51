/*
 * Navigation targets for sign-in, plus a suspend getAuthToken that delivers a String through its
 * Continuation.
 */
package app.signin;

import kotlin.coroutines.Continuation;

public abstract interface SignInRouter
{
  public abstract Object getAuthToken(Continuation<? super String> continuation);

  public abstract void navigateToEmailSignIn();

  public abstract void navigateToForgotPassword();

  public abstract void navigateToHome();

  public abstract void dismiss();
}
