package user.profile

import account.User
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent

/** What the profile screen (user_profile_layout) shows and sends. */
interface UserProfileContract {

    /** The signed-in user. */
    fun getProfile(): MutableLiveData<User>

    /** True once the user is loaded; shows the change-password button. */
    fun canChangePassword(): LiveData<Boolean>

    fun getIsLoading(): MutableLiveData<Boolean>

    /** Error texts to show. */
    fun getTitle(): SingleLiveEvent<String>

    /** The text shown after the activation mail was sent again. */
    fun getSubtitle(): SingleLiveEvent<String>

    /** Opens the edit-profile screen. */
    fun showError()

    /** Sends the activation mail again. */
    fun reSend()

    fun onSave()

    /** Opens the give-feedback screen. */
    fun onBackPressed()

    /** Opens the change-password screen. */
    fun onDelete()

    fun logOutUser()
}
