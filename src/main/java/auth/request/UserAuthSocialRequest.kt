package auth.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the social sign-in and sign-up calls: the provider ("facebook" or "google") and its token.
 */
data class UserAuthSocialRequest(
    @SerializedName("account_type") val accountType: String,
    @SerializedName("token") val token: String
)
