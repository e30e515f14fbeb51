package app.userprofile

import kotlinx.coroutines.flow.Flow
import user.data.UserEditInformationData
import user.data.UserInformationData

/** The signed-in user's profile: read, edit, passwords, activation mail, feedback, log out. */
interface UserProfileUseCase {

    /** Forgot password: the server mails a new password to this address. */
    suspend fun changePassword(email: String)

    suspend fun changePassword(currentPassword: String, newPassword: String)

    suspend fun sendFeedback(text: String)

    /** Asks the server to send the account activation mail again. */
    suspend fun activateProfile(): Boolean

    /** Fetches the user from the server, then follows the stored copy. */
    suspend fun fetchUserFlow(): Flow<UserInformationData>

    suspend fun getUser(): UserInformationData

    suspend fun editUser(info: UserEditInformationData)

    suspend fun logOut()
}
