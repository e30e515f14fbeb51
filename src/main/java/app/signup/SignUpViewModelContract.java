/*
 * Operations the sign-up screen calls on its view model: binding the form, user and state,
 * submitting, social sign-up and lifecycle hooks. It also exposes observable result, error,
 * message and loading streams.
 */
package app.signup;

import androidx.lifecycle.LiveData;

import model.SignUpFormData;
import app.livedata.SingleLiveEvent;
import app.presentation.BaseViewModel;
import app.validation.UserField;
import app.validation.UserFieldErrors;

public interface SignUpViewModelContract extends BaseViewModel {

    public void bindConfig(SignUpFormData form);

    public void submitSignUp();

    public void bindUser(UserField user);

    public void bindState(Throwable state);

    public void setEmail(String email);

    public void onPause();
    public void onResume();
    public void onStart();
    public void signUpWithGoogle();
    public void onDestroy();
    public void signUpWithFacebook();

    public SingleLiveEvent<Void> observeResult();
    public SingleLiveEvent<String> observeError();

    public LiveData<String> observeMessage();
    public LiveData<Boolean> observeLoading();

    /**
     * Field errors are read on demand, not observed.
     */
    public UserFieldErrors getUserFields();
}
