/*
 * Implements UserApi by wrapping each operation's single call to an injected source in
 * BaseRepository's execute and returning its Result. Two separate AuthApi instances are held:
 * logout uses api, and uploadAvatar uses changePasswordStrategy.
 */
package app.remote.userprofile

import app.api.ApiService
import api.AuthApi
import app.repository.BaseRepository
import model.UserData
import app.userdata2.UserDataRepository
import auth.data.AuthRemoteSource
import com.misato.source.remote.data.common.result.Result
import com.misato.source.remote.data.response.userData.UserDataResponse

class UserDataRemoteRepository(
	private val getUserDataStrategy: UserDataRepository,
	private val changePasswordStrategy: AuthApi,
	private val sendFeedbackStrategy: ApiService,
	private val createNewPasswordStrategy: AuthRemoteSource,
	private val api: AuthApi
) : UserApi, BaseRepository() {

	override suspend fun getUser(userId: Long): Result<UserDataResponse> {
		return execute {
			getUserDataStrategy.getUserData(userId)
		}
	}

	/**
	 * The username is passed unchanged to fetchString on the ApiService.
	 */
	override suspend fun refreshToken(username: String): Result<String> {
		return execute {
			sendFeedbackStrategy.fetchString(username)
		}
	}

	/**
	 * Email and password go to login on the AuthRemoteSource.
	 */
	override suspend fun changeEmail(email: String, password: String): Result<String> {
		return execute {
			createNewPasswordStrategy.login(email, password)
		}
	}

	override suspend fun updateUser(id: Long, request: UserData): Result<UserDataResponse> {
		return execute {
			getUserDataStrategy.updateUserData(id, request)
		}
	}

	override suspend fun logout(): Result<Any> {
		return execute {
			api.logout()
		}
	}

	/**
	 * The password argument is sent through changePassword on changePasswordStrategy, not on api.
	 */
	override suspend fun uploadAvatar(password: String): Result<String> {
		return execute {
			changePasswordStrategy.changePassword(password)
		}
	}

}
