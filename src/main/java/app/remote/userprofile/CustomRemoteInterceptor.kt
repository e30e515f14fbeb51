/*
 * Builds request headers, adding a Bearer Authorization header only when the account store returns
 * a current token.
 */
package app.remote.userprofile

import app.account.AccountStore
import app.remote.common.Interceptor
import kotlinx.coroutines.runBlocking

class CustomRemoteInterceptor(
	private val accountManager: AccountStore
) : Interceptor() {

	/**
	 * runBlocking blocks the calling thread while the token is fetched.
	 */
	override fun calculateHeaders() = runBlocking {
		val authToken = accountManager.getCurrentAccountToken()
		if (authToken != null)
			listOf(Header("Authorization", "Bearer $authToken"))
		else
			emptyList()
	}
}
