/*
 * Declares what the sign-in screen reads from and calls on its view model. Loading state is
 * exposed as MutableLiveData and one-shot outputs as SingleLiveEvent, with field errors available
 * through getSignInState. The actions cover email, Apple and Facebook sign-in, retry, terms, back
 * navigation and log-out.
 */
package app.signin;

import androidx.lifecycle.MutableLiveData;

import com.facebook.FacebookException;
import app.presentation.BaseViewModel;
import app.livedata.SingleLiveEvent;
import app.validation.UserField;
import app.validation.UserFieldErrors;

public abstract interface SignInContract
  extends BaseViewModel
{
  public abstract SingleLiveEvent<String> getErrorMessage();

  public abstract UserFieldErrors getSignInState();

  public abstract MutableLiveData<Boolean> isLoading();

  public abstract void logOut();

  public abstract void onBackPressed();

  public abstract void onCredentialReceived(FacebookException credential);

  public abstract void clearError();

  public abstract void onProviderResult(UserField field);

  public abstract void showTerms();

  public abstract void setEmail(String email);

  public abstract void retry();

  public abstract SingleLiveEvent<Void> signInWithApple();

  public abstract void signInWithEmail(String email, String password);

  public abstract SingleLiveEvent<Void> signInWithFacebook();

  public abstract SingleLiveEvent<Void> getNavigateHomeEvent();
}
