package app.user

import app.local.UserProfile
import kotlinx.coroutines.flow.Flow

/**
 * Local user store; every method forwards to UserDataDao, adding only the insert-or-update choice
 * in updateUser.
 */
class UsersLocalDataRepository(private val userDataDAO: UserDataDao) : UserDataStore {

    override suspend fun getUser(): UserProfile? {
        return userDataDAO.getUser()
    }

    override fun observeUser(): Flow<UserProfile?> {
        return userDataDAO.observeUser()
    }

    override suspend fun deleteAll() {
        userDataDAO.deleteAll()
    }

    override suspend fun updateUser(userData: UserProfile) {
        val id = userData.id
        // Insert when no row with this id exists yet, otherwise update it.
        if (userDataDAO.countById(id) == 0) {
            userDataDAO.insertUser(userData)
        } else {
            userDataDAO.updateUser(userData)
        }
    }
}
