/*
 * Holds a user's numeric id and type string, as AccountStore stores them.
 */
package app.account2

data class Account2(
    val userId: Long,
    val type: String,
)
