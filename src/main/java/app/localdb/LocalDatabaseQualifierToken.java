/*
 * Created-type token for the LocalDatabase singleton bound in configure.
 */
package app.localdb;

import org.kodein.di.TypeReference;

import com.misato.source.local.LocalDatabase;

public final class LocalDatabaseQualifierToken extends TypeReference<LocalDatabase> {
}
