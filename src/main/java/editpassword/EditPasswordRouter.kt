package editpassword

import navigation.Router

/** The router of the change-password screen (EditProfileRouter). */
interface EditPasswordRouter : Router
