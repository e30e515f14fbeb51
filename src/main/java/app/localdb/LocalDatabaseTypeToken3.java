/*
 * Requested-type token under which configure registers the LocalDatabase singleton.
 */
package app.localdb;

import org.kodein.di.TypeReference;

import com.misato.source.local.LocalDatabase;

public final class LocalDatabaseTypeToken3 extends TypeReference<LocalDatabase> {
}
