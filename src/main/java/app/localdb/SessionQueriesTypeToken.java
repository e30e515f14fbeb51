package app.localdb;

import org.kodein.di.TypeReference;

import app.user.UserDataStore;

/**
 * Bound type for the UsersLocalDataRepository built by SessionRepositoryProvider.
 */
public final class SessionQueriesTypeToken extends TypeReference<UserDataStore> {
}
