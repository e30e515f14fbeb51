package app.user.mapper

import app.local.UserProfile
import com.misato.source.remote.data.response.userData.UserDataResponse
import model.UserData
import user.data.UserEditInformationData
import user.data.UserInformationData

/** Maps the user between the server's answer, the local store and the profile use case. */
interface UserDataMapper {

    fun toUserInformation(db: UserProfile, userType: String): UserInformationData

    fun toUpdateRequest(info: UserEditInformationData): UserData

    fun toUserProfile(response: UserDataResponse): UserProfile
}
