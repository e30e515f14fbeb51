package app.remote.userprofile

import app.api.ApiService
import app.auth.AuthApi
import app.password.ChangePasswordStrategy
import app.repository.BaseRepository
import app.user.UserData
import app.userdata2.UserDataRepository
import auth.data.AuthRemoteSource
import com.misato.source.remote.data.common.result.Result
import com.misato.source.remote.data.response.userData.UserDataResponse

/**
 * Each method forwards one call to a collaborator inside execute and returns that Result directly,
 * with no validation or retry added here.
 */
class UserDataRemoteRepository(
	private val getUserDataStrategy: UserDataRepository,
	private val changePasswordStrategy: ChangePasswordStrategy,
	private val sendFeedbackStrategy: ApiService,
	private val createNewPasswordStrategy: AuthRemoteSource,
	private val api: AuthApi
) : UserApi, BaseRepository() {

	override suspend fun getUserDataInformation(userId: Long): Result<UserDataResponse> {
		return execute {
			getUserDataStrategy.getUserData(userId)
		}
	}

	override suspend fun sendFeedback(username: String): Result<String> {
		return execute {
			sendFeedbackStrategy.fetchString(username)
		}
	}

	override suspend fun createNewPassword(email: String, password: String): Result<String> {
		return execute {
			createNewPasswordStrategy.login(email, password)
		}
	}

	/**
	 * Reads and updates of user data both go through getUserDataStrategy, with id and request
	 * forwarded as given.
	 */
	override suspend fun updateUserDataInformation(id: Long, request: UserData): Result<UserDataResponse> {
		return execute {
			getUserDataStrategy.updateUserData(id, request)
		}
	}

	override suspend fun makeUserActivate(): Result<Any> {
		return execute {
			api.logout()
		}
	}

	override suspend fun changeUserPassword(password: String): Result<String> {
		return execute {
			changePasswordStrategy.changePassword(password)
		}
	}

}
