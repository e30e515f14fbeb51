/*
 * Suspend data access for a stored UserProfile: count by id, read, insert returning a long row id,
 * update and delete all. It also offers a Flow that observes the stored user.
 */
package app.user;

import app.local.UserProfile;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract interface UserDataDao
{
  public abstract Object countById(long id, Continuation<? super Integer> continuation);

  public abstract Object deleteAll(Continuation<? super Unit> continuation);

  public abstract Object getUser(Continuation<? super UserProfile> continuation);

  public abstract Object insertUser(UserProfile user, Continuation<? super Long> continuation);

  public abstract Flow<UserProfile> observeUser();

  public abstract Object updateUser(UserProfile user, Continuation<? super Unit> continuation);
}
