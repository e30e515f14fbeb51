/*
 * Keeps one signed-in user as an Android account of a fixed type, with the user id and type stored
 * as user data and a bearer token stored as the auth token. addAccount must run before the other
 * calls, because saveToken and both getters read the first account of the type and return null or
 * do nothing when there is none.
 */
package app.account

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.os.Build
import android.os.Bundle
import android.os.Handler
import app.account2.Account2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountStore(
    private val accountManager: AccountManager,
) {

    companion object {
        /**
         * Every lookup and removal filters by this type, so accounts of other types are left
         * alone.
         */
        private const val ACCOUNT_TYPE = "com.misato.account"
        private const val KEY_USER_ID = "com.misato.account.KEY_USER_ID"
        private const val KEY_TYPE = "com.misato.account.KEY_TYPE"
        private const val AUTH_TOKEN_TYPE = "Bearer"
    }

    /**
     * Passed to the older removeAccount call, whose result is ignored.
     */
    private object NoOpAccountCallback : AccountManagerCallback<Boolean> {
        override fun run(future: AccountManagerFuture<Boolean>?) {

        }
    }

    fun getCurrentAccount(): Account2? {
        val account = try {
            accountManager.getAccountsByType(
                ACCOUNT_TYPE
            ).firstOrNull()
        } catch (e: Exception) {
            // A failed lookup counts as no account, so callers get null.
            null
        }

        if (account != null) {
            val usedId = accountManager.getUserData(
                account,
                KEY_USER_ID
            ).toLong()
            val type = accountManager.getUserData(
                account,
                KEY_TYPE
            ) ?: ""
            return Account2(
                usedId,
                type,
            )
        }
        return null
    }

    suspend fun getCurrentAccountToken(): String? {
        val account = try {
            accountManager.getAccountsByType(
                ACCOUNT_TYPE
            ).firstOrNull()
        } catch (e: Exception) {
            null
        }

        // blockingGetAuthToken must not run on the main thread
        return withContext(Dispatchers.IO) {
            account?.let {
                accountManager.blockingGetAuthToken(
                    it,
                    AUTH_TOKEN_TYPE,
                    false
                )
            }
        }
    }

    fun removeAllAccounts() {
        accountManager.getAccountsByType(
            ACCOUNT_TYPE
        ).forEach { account ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                accountManager.removeAccountExplicitly(account)
            } else {
                accountManager.removeAccount(
                    account,
                    NoOpAccountCallback,
                    Handler(),
                )
            }
        }
    }

    fun addAccount(
        account: Account2
    ): Boolean {
        // Clearing first keeps at most one account of this type, so firstOrNull in the other
        // methods finds this one.
        removeAllAccounts()

        val userData = Bundle().apply {
            putString(KEY_USER_ID, account.userId.toString())
            putString(KEY_TYPE, account.type)
        }

        // The account name is the user id in decimal, so user 42 becomes account "42". The call
        // returns false if the account is not added.
        return accountManager.addAccountExplicitly(
            Account(account.userId.toString(), ACCOUNT_TYPE),
            "asdf3w4gewcw34tfg",
            userData,
        )
    }

    fun saveToken(token: String) {
        val account = try {
            accountManager.getAccountsByType(
                ACCOUNT_TYPE
            ).firstOrNull()
        } catch (e: Exception) {
            null
        }

        // With no stored account, the token is dropped without error.
        account?.let {
            accountManager.setAuthToken(
                it,
                AUTH_TOKEN_TYPE,
                token,
            )
        }

    }
}
