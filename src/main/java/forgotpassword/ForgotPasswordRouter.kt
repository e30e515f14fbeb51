package forgotpassword

/** The router of the forgot-password screen (EditProfileRouter). */
interface ForgotPasswordRouter
