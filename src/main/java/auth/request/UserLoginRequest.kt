package auth.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the e-mail sign-in call.
 */
data class UserLoginRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)
