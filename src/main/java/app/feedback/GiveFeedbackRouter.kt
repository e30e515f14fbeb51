package app.feedback

/** The router of the give-feedback screen (EditProfileRouter). */
interface GiveFeedbackRouter
