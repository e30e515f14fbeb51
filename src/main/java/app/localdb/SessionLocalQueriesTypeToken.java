package app.localdb;

import bi.e0_2;

import app.session.data.Store;

/**
 * Bound type for the SessionRepository built by SessionLocalRepositoryProvider.
 */
public final class SessionLocalQueriesTypeToken extends e0_2<Store> {
}
