/*
 * View-model contract for feedback: two-way editable text, observable send-enabled, loading and
 * error state, and actions that clear the text or set a message.
 */
package app.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.presentation.BaseViewModel;

public interface FeedbackActions extends BaseViewModel {
    MutableLiveData<String> getFeedbackText();

    LiveData<Boolean> getSendEnabled();

    LiveData<Boolean> getLoading();

    LiveData<String> getErrorMessage();

    void clearFeedbackText();

    void setMessage(String message);

}
