/*
 * Suspend operations on the stored UserProfile, without UserDataDao's insert and count.
 * observeUser returns a Flow directly instead of suspending.
 */
package app.user;

import app.local.UserProfile;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract interface UserDataStore
{
  public abstract Object deleteAll(Continuation<? super Unit> continuation);

  public abstract Object getUser(Continuation<? super UserProfile> continuation);

  public abstract Flow<UserProfile> observeUser();

  public abstract Object updateUser(UserProfile user, Continuation<? super Unit> continuation);
}
