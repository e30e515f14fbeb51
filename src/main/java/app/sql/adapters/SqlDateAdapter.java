package app.sql.adapters;

import f7.e_2;
import f7.r_2;
import f7.v_2;
import f7.w_2;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/** Adapter for Date. Although this class appears stateless, it is not. */
final class SqlDateAdapter extends v_2<Date> {
    /**
     * Matches only java.sql.Date exactly; subclasses and every other type get null. Each call
     * builds a new adapter with its own formatter.
     */
    static final w_2 FACTORY =
            new w_2() {
                @SuppressWarnings("unchecked")
                @Override
                public <T> v_2<T> b(e_2 gson, m7.a_2<T> typeToken) {
                    return typeToken.c() == Date.class
                            ? (v_2<T>) new SqlDateAdapter()
                            : null;
                }
            };

    /**
     * SimpleDateFormat is not thread-safe, so every parse and format below locks on this instance.
     * The pattern uses the default locale for month names.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() {
    }

    @Override
    public Date b(n7.a_2 in) {
        // A JSON null is consumed and returned as null, never handed to the formatter.
        if (in.C1() == n7.b_2.NULL) {
            in.W0();
            return null;
        }

        String s = in.i1();
        try {
            // The formatter keeps mutable state between calls; unsynchronized use from two threads
            // can corrupt results.
            synchronized (this) {
                long millis = dateFormat.parse(s).getTime();
                return new Date(millis);
            }
        } catch (ParseException e) {
            // The message carries the raw input and the reader path, and the ParseException is
            // kept as the cause.
            throw new r_2(
                    "Failed parsing '" + s + "' as SQL Date; at path " + in.F(), e);
        }
    }

    @Override
    public void d(n7.c_2 out, Date value) {
        // A null value is written as null and never reaches the formatter.
        if (value == null) {
            out.u0();
            return;
        }

        String dateString;
        synchronized (this) {
            dateString = dateFormat.format(value);
        }
        out.J1(dateString);
    }
}
