package request

import com.google.gson.annotations.SerializedName

/**
 * Body of the change-password call: the current password, then the new one.
 */
data class LoginRequest(
    @SerializedName("old_password") val oldPassword: String,
    @SerializedName("new_password") val newPassword: String
)
