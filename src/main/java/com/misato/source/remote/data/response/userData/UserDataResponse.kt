package com.misato.source.remote.data.response.userData

import com.google.gson.annotations.SerializedName

/**
 * The type UserDataResponse.
 */
data class UserDataResponse(
    @SerializedName("id") val id : Long,
    @SerializedName("first_name") val firstName : String,
    @SerializedName("last_name") val lastName : String,
    @SerializedName("date_of_birth") val dateOfBirth: String?,
    @SerializedName("email") val email: String,
    @SerializedName("avatarUrl") val avatarUrl: String?,
    @SerializedName("email_verified") val emailVerified: Boolean
) {
    companion object {
        /**
         * Builds a fixed sample user where only id and firstName can vary; every other field,
         * including emailVerified = true, is identical across calls.
         */
        fun test(
            id: Long = 5,
            firstName: String = "Jane"
        ) = UserDataResponse(
            id = id,
            firstName = firstName,
            lastName = "Doe",
            dateOfBirth = "1970-01-19T00:00:00.000Z",
            email = "jane.doe@mail.example",
            avatarUrl = "https://html5css.ru/howto/img_avatar2.png",
            emailVerified = true
        )
    }
}
