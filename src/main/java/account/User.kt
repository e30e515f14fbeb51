package account

/**
 * The user as the profile screen shows them. isConfirmed is true while the email still waits for
 * confirmation: the screen then shows the resend block (DefaultUserDataMapper passes the inverse of
 * the stored flag).
 */
data class User(
    val id: Long?,
    val name: String,
    val birthday: String,
    val email: String,
    val avatarUrl: String?,
    val accountType: String?,
    val isConfirmed: Boolean
) {
    fun displayName() = name

    fun id() = id
}
