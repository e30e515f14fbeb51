/*
 * Backs the profile edit screen. On creation it collects the user profile stream from the use
 * case, maps each item to a UserInformation and publishes it through editDataLiveData. Saving
 * checks the form with the lazily built UserEditFields helper, then sends the mapped user to the
 * use case. Server field errors go to the helper's per-field LiveData, while general and network
 * errors go to errorMessage. The loading flag is raised when saving starts and lowered after
 * success or any caught failure.
 */
package com.misato.feature.main.ui.userProfile.editProfile.editData

import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.main.binding.ImageSource
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl
import com.misato.feature.main.ui.userProfile.editProfile.activity.EditProfileRouter
import app.profile.edit.EditUserProfileViewModel
import app.errors.ApiException
import app.ids.StringIds
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import user.UserInformation
import app.userdata.UserDataMapper
import app.userprofile.UserProfileUseCase
import app.validation.UserEditFields
import app.validation.UserField
import java.net.ConnectException
import java.net.UnknownHostException

class EditProfileDataViewModel(
    private val router: EditProfileRouter,
    private val useCase: UserProfileUseCase,
    private val mapper: UserDataMapper,
    private val resources: Resources,
) : BaseViewModelImpl(), EditUserProfileViewModel {

    override val toastMessage: SingleLiveEvent<String> = SingleLiveEvent()

    init {
        // The collection runs inside the active scope, so it ends when that scope is cancelled or
        // the flow completes.
        getActiveScope().launch { fetchUser() }
    }

    /**
     * This is created on first use and holds the validation rules and the per-field error
     * LiveData.
     */
    override val helper by lazy { UserEditFields(resources) }
    override val editDataLiveData = MutableLiveData<UserInformation>()
    override val errorMessage = MutableLiveData<String>()
    override val closeEvent = MutableLiveData<Boolean>()
    override val loading: MutableLiveData<Boolean?> = MutableLiveData(false)

    override fun onFieldClick(errorType: UserField) {
        helper.showError(errorType)
    }

    override fun save(editData: UserInformation) {
        // The flag is raised before validation, so the else branch must lower it again when the
        // form is rejected.
        loading.setValue(true)
        if (helper.validate(editData)) {

            getActiveScope().launch {

                // This is read before the edit, so result holds the stored email; for example,
                // stored a@x and submitted b@x takes the toast branch.
                val result = useCase.getUser()

                // Handled API and network errors are caught inside; after them the screen stays open
                // with the errors shown.
                if (!editProfileDataAfterValidation(editData)) return@launch

                // A changed email is passed on instead of reporting success
                if (editData.email != result.email)
                    toastMessage.postValue(editData.email)
                else
                    closeEvent.postValue(true)
            }
        } else {
            loading.setValue(false)
        }
    }

    private suspend fun editProfileDataAfterValidation(editData: UserInformation): Boolean {
        var saved = false
        try {
            // saved becomes true only if both mapping and editUser return without throwing.
            val user = mapper.toDataUser(editData)
            useCase.editUser(user)
            saved = true
        } catch (e: ApiException) {

            // Each field error is posted under its own field; field names other than the three
            // matched here are dropped.
            if (e.errors.isNotEmpty()) {
                for (error in e.errors) {
                    when (error.fieldName) {
                        "first name" -> helper.firstNameErrorLiveData.postValue(error.errorMessage)
                        "last name" -> helper.lastNameErrorLiveData.postValue(error.errorMessage)
                        "email" -> helper.emailErrorLiveData.postValue(error.errorMessage)
                    }
                }
            } else {
                // With no field errors, the exception's own message is the only feedback.
                errorMessage.setValue(e.message)
            }
        }  catch (err: ConnectException) {
            errorMessage.setValue(resources.getString(StringIds.networkError))
        } catch (err: UnknownHostException) {
            errorMessage.setValue(resources.getString(StringIds.networkError))
        }
        loading.setValue(false)
        return saved
    }


    private suspend fun fetchUser() {

        try {
            useCase
                .fetchUserFlow()
                .map {
                    mapper.toDomainUser(it)
                }
                .collectLatest {
                    editDataLiveData.postValue(it)
                }
            loading.setValue(false)
        } catch (e: ApiException) {
            errorMessage.setValue(e.message)
        }   catch (err: ConnectException) {
            errorMessage.setValue(resources.getString(StringIds.networkError))
        } catch (err: UnknownHostException) {
            errorMessage.setValue(resources.getString(StringIds.networkError))
        }
        loading.setValue(false)
    }

    override fun setImage(avatar: Uri) {
        // While no user has been loaded the value is null, so nothing is posted; otherwise a copy
        // with the new avatar replaces the current value.
        editDataLiveData.value?.copy(
            avatar = ImageSource.UriSource(avatar)
        )?.let { user ->
            editDataLiveData.postValue(user)
        }
    }
}
