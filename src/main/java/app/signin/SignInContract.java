package app.signin;

import androidx.lifecycle.t_2;

import app.auth.AuthCredential;
import app.contract.BaseContract;
import app.livedata.SingleLiveEvent;
import app.validation.UserField;
import app.validation.UserFieldErrors;

/**
 * The Apple, Facebook and Google methods return an event without payload, while signInWithEmail
 * takes credentials and returns nothing.
 */
public abstract interface SignInContract
  extends BaseContract
{
  /**
   * Error text is exposed as a SingleLiveEvent, separate from the per-field state in
   * getSignInState.
   */
  public abstract SingleLiveEvent<String> getErrorMessage();

  public abstract UserFieldErrors getSignInState();

  public abstract t_2<Boolean> isLoading();

  public abstract void logOut();

  public abstract void onBackPressed();

  public abstract void onCredentialReceived(AuthCredential credential);

  public abstract void onForgotPasswordClicked();

  public abstract void onProviderResult(UserField field);

  public abstract void onSignUpClicked();

  public abstract void resetPassword(String email);

  public abstract void retry();

  public abstract SingleLiveEvent<Void> signInWithApple();

  public abstract void signInWithEmail(String email, String password);

  public abstract SingleLiveEvent<Void> signInWithFacebook();

  public abstract SingleLiveEvent<Void> signInWithGoogle();
}
