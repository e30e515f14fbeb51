package app.localdb;

import android.content.Context;

import bi.e0_2;

/**
 * Lets LocalDatabaseProvider look up the Context passed to Room.databaseBuilder.
 */
public final class ContextTypeToken extends e0_2<Context> {
}
