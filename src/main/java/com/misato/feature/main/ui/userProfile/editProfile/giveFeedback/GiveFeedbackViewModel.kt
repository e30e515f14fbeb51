/*
 * Sends the user's feedback text through the use case and reports progress, success and errors
 * through LiveData. setMessage raises progress and launches a coroutine. Empty text stops there
 * with a localized prompt posted into feedbackText. Other text is sent, after which feedbackSent
 * is posted true and an analytics event is logged. Failures fill errorMessage: API and
 * configuration errors pass their own message, and network errors get fixed text. getLoading
 * exposes progress, and getSendEnabled exposes feedbackSent.
 */
package com.misato.feature.main.ui.userProfile.editProfile.giveFeedback

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl
import app.errors.ApiException
import app.errors.ConfigurationException
import app.feedback.FeedbackActions
import app.feedback.GiveFeedbackRouter
import analytics.FirebaseLogger
import app.ids.StringIds
import kotlinx.coroutines.launch
import app.userprofile.UserProfileUseCase
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException

class GiveFeedbackViewModel(private val router: GiveFeedbackRouter, private val resources: Resources, private val useCase: UserProfileUseCase, private val firebaseLogger: FirebaseLogger) : BaseViewModelImpl(), FeedbackActions {
    private val feedbackText: MutableLiveData<String> = MutableLiveData()
    private val feedbackSent: MutableLiveData<Boolean> = MutableLiveData()
    private val progress: MutableLiveData<Boolean> = MutableLiveData(false)
    private val errorMessage: MutableLiveData<String> = MutableLiveData()

    override fun getFeedbackText(): MutableLiveData<String> {
        return feedbackText
    }

    override fun setMessage(feedbackText: String) {
        progress.value = true
        activeScope.launch {
            // Only a zero-length string is rejected, so whitespace such as " " still counts as
            // feedback and is sent.
            if (feedbackText.length > 0) {
                sendFeedbackAfterValidation(feedbackText)
            } else {
                progress.value = false
                // The qualified name is needed because the parameter shadows the field; the field
                // here carries the empty-feedback prompt, not the user's text.
                this@GiveFeedbackViewModel.feedbackText.postValue(resources.getString(StringIds.EMPTY_FEEDBACK))
            }
        }
    }

    private suspend fun sendFeedbackAfterValidation(message: String){
        try {
            useCase.sendFeedback(message)
            feedbackSent.postValue(true)
            // The event is logged only after sendFeedback returns without throwing.
            firebaseLogger.logProfileLogSend()
        } catch (e: ApiException) {
            errorMessage.value = e.message
        } catch (e: ConfigurationException) {
            errorMessage.value = e.message
        } catch (e: ConnectException) {
            errorMessage.value = "There is no internet connection"
        } catch (e: UnknownHostException) {
            errorMessage.value = "There is no internet connection"
        } catch (e: IOException) {
            // The first matching catch wins, so ConnectException and UnknownHostException are
            // caught above before this broader IOException branch.
            errorMessage.value = "There is no internet connection"
        }
        // Runs after success and after each caught exception, so progress is cleared in all of
        // those cases.
        progress.value = false
    }

    override fun getErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    override fun getLoading(): MutableLiveData<Boolean> {
        return progress
    }

    override fun clearFeedbackText() {
        // Setting null clears any prompt that setMessage posted for empty feedback.
        feedbackText.value = null
    }

    override fun getSendEnabled() : MutableLiveData<Boolean>{
        return feedbackSent
    }
}
