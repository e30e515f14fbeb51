package app.localdb;

import bi.e0_2;

import com.misato.source.local.LocalDatabase;

/**
 * Lets SessionDaoProvider look up LocalDatabase by its recorded type argument.
 */
public final class LocalDatabaseTypeToken extends e0_2<LocalDatabase> {
}
