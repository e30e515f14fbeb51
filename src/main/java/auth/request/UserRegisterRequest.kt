package auth.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the e-mail sign-up call; dateOfBirth is in the app's "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" form.
 */
data class UserRegisterRequest(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("date_of_birth") val dateOfBirth: String,
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)
