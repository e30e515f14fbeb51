package model

import android.net.Uri

/**
 * The profile fields sent by the update-user call; avatarUri is a local image file, or null to keep
 * the current avatar.
 */
data class UserData(
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String?,
    val email: String,
    val avatarUri: Uri?
)
