package app.remote.userprofile

import app.api.ApiService
import api.AuthApi
import app.repository.BaseRepository
import model.UserData
import app.userdata2.UserDataRepository
import auth.data.AuthRemoteSource
import com.misato.source.remote.data.common.result.Result
import com.misato.source.remote.data.response.userData.UserDataResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Each method forwards one call to a collaborator inside execute and returns that Result directly,
 * with no validation or retry added here.
 */
class UserDataRemoteRepository(
	private val getUserDataStrategy: UserDataRepository,
	private val changePasswordStrategy: AuthApi,
	private val sendFeedbackStrategy: ApiService,
	private val createNewPasswordStrategy: AuthRemoteSource,
	private val api: AuthApi
) : UserApi, BaseRepository() {

	suspend fun getUserDataInformation(userId: Long): Result<UserDataResponse> {
		return execute {
			suspendCoroutineUninterceptedOrReturn { getUserDataStrategy.getUserData(userId, it) }
		}
	}

	suspend fun sendFeedback(username: String): Result<String> {
		return execute {
			suspendCoroutineUninterceptedOrReturn { sendFeedbackStrategy.fetchString(username, it) }
		}
	}

	suspend fun createNewPassword(email: String, password: String): Result<String> {
		return execute {
			suspendCoroutineUninterceptedOrReturn { createNewPasswordStrategy.login(email, password, it) }
		}
	}

	/**
	 * Reads and updates of user data both go through getUserDataStrategy, with id and request
	 * forwarded as given.
	 */
	suspend fun updateUserDataInformation(id: Long, request: UserData): Result<UserDataResponse> {
		return execute {
			suspendCoroutineUninterceptedOrReturn { getUserDataStrategy.updateUserData(id, request, it) }
		}
	}

	suspend fun makeUserActivate(): Result<Any> {
		return execute {
			api.logout()
		}
	}

	suspend fun changeUserPassword(password: String): Result<String> {
		return execute {
			changePasswordStrategy.changePassword(password)
		}
	}

	// UserApi is a Java interface: each call runs the suspend function above with the caller's continuation.
	override fun getUser(id: Long, completion: Continuation<in Result<UserDataResponse>>) =
		suspend { getUserDataInformation(id) }.startCoroutineUninterceptedOrReturn(completion)

	override fun refreshToken(refreshToken: String, completion: Continuation<in Result<String>>) =
		suspend { sendFeedback(refreshToken) }.startCoroutineUninterceptedOrReturn(completion)

	override fun changeEmail(email: String, password: String, completion: Continuation<in Result<String>>) =
		suspend { createNewPassword(email, password) }.startCoroutineUninterceptedOrReturn(completion)

	override fun updateUser(id: Long, user: UserData, completion: Continuation<in Result<UserDataResponse>>) =
		suspend { updateUserDataInformation(id, user) }.startCoroutineUninterceptedOrReturn(completion)

	override fun logout(completion: Continuation<in Result<Any>>) =
		suspend { makeUserActivate() }.startCoroutineUninterceptedOrReturn(completion)

	override fun uploadAvatar(path: String, completion: Continuation<in Result<String>>) =
		suspend { changeUserPassword(path) }.startCoroutineUninterceptedOrReturn(completion)
}
