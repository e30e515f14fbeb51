package app.localdb;

import bi.e0_2;

import com.misato.source.local.LocalDatabase;

/**
 * Used as the created type for the database singleton in configure.
 */
public final class LocalDatabaseQualifierToken extends e0_2<LocalDatabase> {
}
