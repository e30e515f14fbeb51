/*
 * Type token SessionDaoProvider uses to fetch LocalDatabase from the container.
 */
package app.localdb;

import org.kodein.di.TypeReference;

import com.misato.source.local.LocalDatabase;

public final class LocalDatabaseTypeToken extends TypeReference<LocalDatabase> {
}
