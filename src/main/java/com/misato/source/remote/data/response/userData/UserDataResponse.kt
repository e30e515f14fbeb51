/*
 * Holds one user's profile as read from JSON by Gson, each key coming from the SerializedName
 * annotation imported as c_2, so first_name fills firstName. Only dateOfBirth and avatarUrl are
 * nullable.
 */
package com.misato.source.remote.data.response.userData

import com.google.gson.annotations.SerializedName as c_2

/**
 * The type UserDataResponse.
 */
data class UserDataResponse(
    @c_2("id") val id : Long,
    @c_2("first_name") val firstName : String,
    @c_2("last_name") val lastName : String,
    @c_2("date_of_birth") val dateOfBirth: String?,
    @c_2("email") val email: String,
    @c_2("avatarUrl") val avatarUrl: String?,
    @c_2("email_verified") val emailVerified: Boolean
) {
    companion object {
        /**
         * Builds a fixed sample user in which only id and firstName can be changed, defaulting to
         * 5 and Jane.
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
