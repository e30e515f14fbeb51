package app.user

import app.local.UserProfile
import kotlinx.coroutines.flow.Flow

/**
 * observeUser returns its Flow directly; every other method delivers through a Continuation.
 */
interface UserDataStore
{
  suspend fun deleteAll()

  suspend fun getUser(): UserProfile?

  fun observeUser(): Flow<UserProfile?>

  suspend fun updateUser(user: UserProfile)
}
