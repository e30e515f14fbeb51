/*
 * Backs the user profile screen. The init block starts collecting the use case's user flow, maps
 * each item for display and publishes it, and turns API or network failures into the error event.
 * Several contract getters expose the same fields under other names: getTitle returns the error
 * event, getIsLoading and canChangePassword return the activation flag, and getSubtitle returns
 * the success event. Saving and re-sending both activate the profile, while back, edit, delete and
 * logout hand off to the router.
 */
package com.misato.feature.main.ui.userProfile

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import account.User
import app.errors.ApiException
import analytics.FirebaseLogger
import app.ids.StringIds
import app.livedata.SingleLiveEvent
import app.userdata.UserDataMapper
import app.userprofile.UserProfileUseCase
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import user.profile.UserProfileContract
import user.profile.UserProfileRouter

class UserProfileViewModel(
    private val router: UserProfileRouter,
    private val useCase: UserProfileUseCase,
    private val mapper: UserDataMapper,
    private val resources: Resources,
    private val firebaseLogger: FirebaseLogger,
) : BaseViewModelImpl(), UserProfileContract {

    init {
        activeScope.launch {
            fetchUser()
        }
    }

    private val user = MutableLiveData<User>()
    private val errorMessage = SingleLiveEvent<String>()
    private val profileActivated = MutableLiveData<Boolean>()
    private val successMessage = SingleLiveEvent<String>()

    override fun onBackPressed() {
        firebaseLogger.logProfileLogGiveFeedback()
        router.navigateUp()
    }

    override fun onDelete() {
        router.openSubscription()
    }

    override fun getSubtitle(): SingleLiveEvent<String> = successMessage

    override fun onSave() = reSend()

    override fun canChangePassword() = profileActivated

    override fun reSend() {
        activeScope.launch {
            try {
                if (useCase.activateProfile()) {
                    // On success the event carries the loaded user's display name, or an empty
                    // string if no user has arrived yet.
                    successMessage.value = user.value?.displayName().orEmpty()
                } else {
                    errorMessage.value = "Profile activate error"
                }
            } catch (e: Exception) {
                // A thrown exception shows the same text as a false result.
                errorMessage.value = "Profile activate error"
            }
        }

    }

    override fun getProfile(): MutableLiveData<User> {
        return user
    }

    private suspend fun fetchUser() {
        try {
            useCase.fetchUserFlow()
                .map { mapper.toDisplayUser(it) }
                .collect {
                    user.value = it
                    // The flag is only ever set to true here, once a mapped user with a non-null
                    // id arrives; nothing in this class resets it.
                    if (it.id() != null) {
                        profileActivated.value = true
                    }
                }
        } catch (e: ApiException) {
            // Only these three exception types are handled; any other failure propagates out of
            // the launched coroutine.
            errorMessage.postValue(e.message)
        } catch (e: ConnectException) {
            // No connection: show the generic network error text
            errorMessage.postValue(resources.getString(StringIds.networkError))
        } catch (e: UnknownHostException) {
            errorMessage.postValue(resources.getString(StringIds.networkError))
        }
    }

    override fun getTitle(): SingleLiveEvent<String> {
        return errorMessage
    }

    override fun getIsLoading(): MutableLiveData<Boolean> {
        return profileActivated
    }

    override fun showError() {
        firebaseLogger.logProfileLogEditProfile()
        router.openEditor()
    }

    override fun logOutUser() {
        activeScope.launch { useCase.logOut()
        firebaseLogger.logProfileLogOut()}
        // Dismissal runs right away without waiting for logOut, and the analytics event is logged
        // only after logOut returns.
        router.dismiss()
    }


}
