package editprofiledata

/** The router of the edit-profile screen (EditProfileRouter). */
interface EditProfileNavigation
