package app.profile.edit

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.validation.UserEditFields
import app.validation.UserField
import user.UserInformation

/** What the edit-profile screen (edit_user_profile_screen) shows and sends. */
interface EditUserProfileViewModel {

    /** The profile being edited. */
    val editDataLiveData: MutableLiveData<UserInformation>

    /** The form's field errors. */
    val helper: UserEditFields

    val loading: MutableLiveData<Boolean?>

    /** An error to show in a dialog; the screen closes after it. */
    val errorMessage: MutableLiveData<String>

    /** The new email, after the profile was saved with a changed email. */
    val toastMessage: SingleLiveEvent<String>

    /** True after the profile was saved; the screen closes. */
    val closeEvent: MutableLiveData<Boolean>

    /** Checks the form, then saves it on the server. */
    fun save(editData: UserInformation)

    /** Shows a newly picked avatar before it is saved. */
    fun setImage(avatar: Uri)

    /** The field is being edited: its error is cleared. */
    fun onFieldClick(errorType: UserField)

    // The names the screen's binding reads.
    val userInformationDetails: LiveData<UserInformation> get() = editDataLiveData
    val userEditFields: UserEditFields get() = helper
    val progressBarShow: LiveData<Boolean?> get() = loading
}
