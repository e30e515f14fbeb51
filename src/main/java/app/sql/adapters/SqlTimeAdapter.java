package app.sql.adapters;

import f7.e_2;
import f7.r_2;
import f7.v_2;
import f7.w_2;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Adapter for Time. Although this class appears stateless, it is not. */
final class SqlTimeAdapter extends v_2<Time> {
    /**
     * Matches only java.sql.Time exactly; any other type gets null. Every call creates a separate
     * adapter and formatter.
     */
    static final w_2 FACTORY =
            new w_2() {
                @SuppressWarnings("unchecked")
                @Override
                public <T> v_2<T> b(e_2 gson, m7.a_2<T> typeToken) {
                    return typeToken.c() == Time.class
                            ? (v_2<T>) new SqlTimeAdapter()
                            : null;
                }
            };

    /**
     * Uses a 12-hour clock with an AM/PM marker, and the default locale. The formatter is not
     * thread-safe, so all use is locked on this.
     */
    private final DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeAdapter() {
    }

    @Override
    public Time b(n7.a_2 in) {
        // A JSON null is consumed and returned as null.
        if (in.C1() == n7.b_2.NULL) {
            in.W0();
            return null;
        }

        String s = in.i1();
        try {
            synchronized (this) {
                // Only a time of day is parsed, so the date part of the millisecond value comes
                // from the formatter's defaults.
                Date date = timeFormat.parse(s);
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            // The message keeps the input text and path; the ParseException stays attached as the
            // cause.
            throw new r_2(
                    "Failed parsing '" + s + "' as SQL Time; at path " + in.F(), e);
        }
    }

    @Override
    public void d(n7.c_2 out, Time value) {
        if (value == null) {
            out.u0();
            return;
        }

        String timeString;
        // Same lock as in reading, because both share the one formatter.
        synchronized (this) {
            timeString = timeFormat.format(value);
        }
        out.J1(timeString);
    }
}
