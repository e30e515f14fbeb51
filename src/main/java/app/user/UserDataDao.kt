package app.user

import app.local.UserProfile
import kotlinx.coroutines.flow.Flow

/**
 * In UserDataDaoImpl, getUser and observeUser yield null when user_data is empty; countById counts
 * rows matching id.
 */
interface UserDataDao
{
  suspend fun countById(id: Long): Int

  suspend fun deleteAll()

  suspend fun getUser(): UserProfile?

  suspend fun insertUser(user: UserProfile): Long

  fun observeUser(): Flow<UserProfile?>

  suspend fun updateUser(user: UserProfile)
}
