package app.sql.adapters;

import f7.e_2;
import f7.v_2;
import f7.w_2;

import java.sql.Timestamp;
import java.util.Date;

/** Adapter for Timestamp, delegating to the adapter for Date. */
class SqlTimestampAdapter extends v_2<Timestamp> {
    /**
     * Claims only java.sql.Timestamp. Reading and writing are delegated to whatever gson.k returns
     * for java.util.Date.
     */
    static final w_2 FACTORY =
            new w_2() {
                @SuppressWarnings("unchecked")
                @Override
                public <T> v_2<T> b(e_2 gson, m7.a_2<T> typeToken) {
                    if (typeToken.c() != Timestamp.class) {
                        return null;
                    }

                    v_2 dateTypeAdapter = gson.k(Date.class);
                    return (v_2<T>) new SqlTimestampAdapter(dateTypeAdapter);
                }
            };

    private final v_2<Date> dateAdapter;

    private SqlTimestampAdapter(v_2<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp b(n7.a_2 in) {
        Date date = dateAdapter.b(in);
        // Null from the delegate stays null. Only the millisecond value carries over into the new
        // Timestamp.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void d(n7.c_2 out, Timestamp value) {
        // A Timestamp is a java.util.Date, so it can go to the delegate unchanged, null included.
        dateAdapter.d(out, value);
    }
}
