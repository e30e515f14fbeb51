package user.profile

/** Where the profile screen leads. */
interface UserProfileRouter {

    /** Opens the give-feedback screen. */
    fun navigateUp()

    /** Back to the start screen, after logging out. */
    fun dismiss()

    /** Opens the edit-profile screen. */
    fun openEditor()

    /** Opens the change-password screen. */
    fun openSubscription()
}
