package app.signup;

import androidx.lifecycle.LiveData;

import app.form.SignUpFormData;
import app.livedata.SingleLiveEvent;
import app.presentation.BaseViewModel;
import app.state.ViewState;
import app.validation.UserField;
import app.validation.UserFieldErrors2;

/**
 * Resolved from Kodein as SignUpViewModel, fetched through ViewModelProviders, so it is scoped to
 * the fragment.
 */
public interface SignUpViewModelContract extends BaseViewModel {

    public void bindConfig(SignUpFormData form);

    public void submitSignUp();

    public void bindUser(UserField user);

    public void bindState(ViewState state);

    public void setEmail(String email);

    /**
     * Lifecycle callbacks the fragment forwards to the view model.
     */
    public void onPause();
    public void onResume();
    public void onStart();
    public void onStop();
    public void onDestroy();
    public void clearErrors();

    public SingleLiveEvent<Void> observeResult();
    public SingleLiveEvent<String> observeError();

    public LiveData<String> observeMessage();
    public LiveData<Boolean> observeLoading();

    public UserFieldErrors2 getNavigation();
}
