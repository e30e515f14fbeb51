package app.localdb;

import bi.e0_2;

import app.user.UserDataStore;

/**
 * Bound type for the LocalUserDataRepository built by SessionRepositoryProvider.
 */
public final class SessionQueriesTypeToken extends e0_2<UserDataStore> {
}
