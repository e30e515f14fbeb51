package app.localdb;

import bi.e0_2;

import com.misato.source.local.LocalDatabase;

/**
 * Lets SessionLocalDaoProvider look up LocalDatabase by its recorded type argument.
 */
public final class LocalDatabaseTypeToken2 extends e0_2<LocalDatabase> {
}
