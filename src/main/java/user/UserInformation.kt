package user

import app.main.binding.ImageSource

/** The profile as the edit screen shows and sends it; the date parts are null when unknown. */
data class UserInformation(
    val firstName: String,
    val lastName: String,
    val dayOfBirth: String?,
    val monthOfBirth: String?,
    val yearOfBirth: String?,
    val email: String,
    val avatar: ImageSource?,
    val isConfirmed: Boolean
)
