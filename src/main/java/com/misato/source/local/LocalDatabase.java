/*
 * Abstract Room database whose generated subclass supplies both DAO getters. The static
 * initializer only constructs one Companion, a holder with no fields or methods beyond
 * constructors.
 */
package com.misato.source.local;

import androidx.room.RoomDatabase;

import app.session.data.SessionDao;
import app.user.UserDataDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LocalDatabase extends RoomDatabase {

    static {
        new LocalDatabase.Companion(null);
    }

    public abstract SessionDao getIncidentDao();

    public abstract UserDataDao getSensorDao();

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
