/*
 * Requested-type token that maps Store lookups to SessionLocalRepositoryProvider.
 */
package app.localdb;

import org.kodein.di.TypeReference;

import app.session.data.Store;

public final class SessionLocalQueriesTypeToken extends TypeReference<Store> {
}
