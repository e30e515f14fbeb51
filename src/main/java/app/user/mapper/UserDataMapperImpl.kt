/*
 * Converts user data between the stored profile, the server response and the use-case types.
 * Fields are copied positionally, so the argument order must follow each constructor.
 */
package app.user.mapper

import app.local.UserProfile
import com.misato.source.remote.data.response.userData.UserDataResponse
import model.UserData
import user.data.UserEditInformationData
import user.data.UserInformationData

class UserDataMapperImpl : UserDataMapper {

    /**
     * The stored profile has no user type, so the caller supplies it.
     */
    override fun toUserInformation(db: UserProfile, userType: String) = UserInformationData(
        db.id, db.firstName, db.lastName, db.dateOfBirth, db.email, userType, db.avatarUrl, db.isVerified
    )

    /**
     * Only the editable fields go into the update request; the id and the verified flag stay out.
     */
    override fun toUpdateRequest(info: UserEditInformationData) =
        UserData(info.firstName, info.lastName, info.dateOfBirth, info.email, info.avatarUrl)

    // The stored date of birth is never null: an unknown date is kept as "".
    override fun toUserProfile(response: UserDataResponse) = UserProfile(
        response.id, response.firstName, response.lastName, response.dateOfBirth ?: "",
        response.email, response.avatarUrl, response.emailVerified
    )
}
