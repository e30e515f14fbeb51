package com.misato.feature.main.ui.userProfile.editProfile.editData

import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.main.binding.ImageSource
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl
import editprofile.EditProfileRouter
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

    override val avatar: SingleLiveEvent<String> = SingleLiveEvent()

    init {
        getActiveScope().launch { fetchUser() }
    }

    override val helper by lazy { UserEditFields(resources) }
    override val editDataLiveData = MutableLiveData<UserInformation>()
    override val errorMessage = MutableLiveData<String>()
    override val success = MutableLiveData<Boolean>()
    override val loading: MutableLiveData<Boolean?> = MutableLiveData(false)

    override fun showError(errorType: UserField) {
        helper.showError(errorType)
    }

    override fun editProfileData(editData: UserInformation) {
        loading.o(true)
        if (helper.validate(editData)) {

            getActiveScope().launch {

                // The stored user is read before the edit so its email is the pre-edit value to
                // compare against.
                val result = useCase.getUser()

                // Handled API and network errors are caught inside, so the email check below still
                // runs after them.
                editProfileDataAfterValidation(editData)

                // A changed email is passed on instead of reporting success
                if (editData.email != result.email)
                    avatar.m(editData.email)
                else
                    success.m(true)
            }
        } else {
            // A failed validation never starts the request, so loading must be cleared here.
            loading.o(false)
        }
    }

    private suspend fun editProfileDataAfterValidation(editData: UserInformation) {
        try {
            val user = mapper.toDataUser(editData)
            useCase.editUser(user)
        } catch (e: ApiException) {

            if (e.errors.isNotEmpty()) {
                for (error in e.errors) {
                    // Field names with no matching branch are ignored, so such errors are never
                    // shown.
                    when (error.fieldName) {
                        "first name" -> helper.firstNameLiveData.m(error.errorMessage)
                        "last name" -> helper.lastNameLiveData.m(error.errorMessage)
                        "email" -> helper.emailLiveData.m(error.errorMessage)
                    }
                }
            } else {
                // Only an ApiException without field errors is shown as a general message.
                errorMessage.o(e.message)
            }
        }  catch (err: ConnectException) {
            errorMessage.o(resources.getString(StringIds.networkError))
        } catch (err: UnknownHostException) {
            errorMessage.o(resources.getString(StringIds.networkError))
        }
        // Reached after success and after caught errors; any other exception type skips it.
        loading.o(false)
    }


    private suspend fun fetchUser() {

        try {
            useCase
                .getUserFlow()
                .map {
                    mapper.toDomainUser(it)
                }
                .collectLatest {
                    editDataLiveData.m(it)
                }
            loading.o(false)
        } catch (e: ApiException) {
            errorMessage.o(e.message)
        }   catch (err: ConnectException) {
            errorMessage.o(resources.getString(StringIds.networkError))
        } catch (err: UnknownHostException) {
            errorMessage.o(resources.getString(StringIds.networkError))
        }
        loading.o(false)
    }

    override fun updateAvatar(avatar: Uri) {
        // Ignored while no user has been loaded yet.
        editDataLiveData.value?.copy(
            avatar = ImageSource.UriSource(avatar)
        )?.let { user ->
            editDataLiveData.m(user)
        }
    }
}
