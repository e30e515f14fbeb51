package app.localdb;

import bi.e0_2;

import com.misato.source.local.LocalDatabase;

/**
 * Used as the bound type for the database singleton in configure.
 */
public final class LocalDatabaseTypeToken3 extends e0_2<LocalDatabase> {
}
