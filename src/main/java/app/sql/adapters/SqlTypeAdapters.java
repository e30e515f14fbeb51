package app.sql.adapters;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Date;
import java.sql.Timestamp;

/** Type adapter factories for the java.sql date and time types. */
public final class SqlTypeAdapters {
    /** Indicates if the java.sql classes are available. */
    public static final boolean SQL_AVAILABLE;

    static {
        // Stays false if java.sql.Date cannot be loaded, for example on a runtime without the
        // java.sql module.
        boolean isSqlAvailable = false;

        try {
            Class.forName("java.sql.Date");
            isSqlAvailable = true;
        } catch (ClassNotFoundException ignored) {
            // In the absence of Date, no Date Type Factories are created!
        }

        SQL_AVAILABLE = isSqlAvailable;
    }

    /** Factory for Date adapters. */
    public static TypeAdapterFactory DATE_FACTORY;
    /** Factory for Time adapters. */
    public static TypeAdapterFactory TIME_FACTORY;
    /** Factory for Timestamp adapters. */
    public static final TypeAdapterFactory TIMESTAMP_FACTORY;

    static {
        // When SQL_AVAILABLE is false, all three factories are null, so callers must check before
        // registering them.
        if (SQL_AVAILABLE) {
            // These statements will only be executed if Date is available.
            new DefaultDateTypeAdapter.DateType<Date>(Date.class) {
                @Override
                protected Date deserialize(java.util.Date date) {
                    return new Date(date.getTime());
                }
            };

            new DefaultDateTypeAdapter.DateType<Timestamp>(Timestamp.class) {
                @Override
                protected Timestamp deserialize(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };

            // The adapter classes are referenced only inside this branch, so they load only when
            // java.sql is present.
            DATE_FACTORY = SqlDateAdapter.FACTORY;
            TIME_FACTORY = SqlTimeAdapter.FACTORY;
            TIMESTAMP_FACTORY = SqlTimestampAdapter.FACTORY;
        } else {
            DATE_FACTORY = null;
            TIME_FACTORY = null;
            TIMESTAMP_FACTORY = null;
        }
    }
}
