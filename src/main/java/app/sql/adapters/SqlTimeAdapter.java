/*
 * Converts java.sql.Time to and from JSON strings in the "hh:mm:ss a" pattern, and maps JSON null
 * both ways. FACTORY creates an adapter only for the exact raw type java.sql.Time. Each adapter
 * owns a mutable SimpleDateFormat, and every parse and format happens inside a lock on the
 * adapter.
 */
package app.sql.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Adapter for Time. Although this class appears stateless, it is not. */
final class SqlTimeAdapter extends TypeAdapter<Time> {
    static final TypeAdapterFactory FACTORY =
            new TypeAdapterFactory() {
                @SuppressWarnings("unchecked")
                @Override
                public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
                    // Returning null for any other type lets Gson consult its remaining factories.
                    return typeToken.getRawType() == Time.class
                            ? (TypeAdapter<T>) new SqlTimeAdapter()
                            : null;
                }
            };

    /**
     * hh is the 1 to 12 hour and a is the AM/PM marker, so both are needed to tell morning from
     * evening. The default locale and time zone apply.
     */
    private final DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeAdapter() {
    }

    @Override
    public Time read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        String s = in.nextString();
        try {
            synchronized (this) {
                // Only time fields are parsed, so the Date falls on the epoch day in the default
                // time zone, and Time keeps exactly those milliseconds.
                Date date = timeFormat.parse(s);
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            throw new JsonSyntaxException(
                    "Failed parsing '" + s + "' as SQL Time; at path " + in.getPreviousPath(), e);
        }
    }

    @Override
    public void write(JsonWriter out, Time value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        String timeString;
        synchronized (this) {
            // Formats only the time-of-day fields, so any date part carried by value is dropped.
            timeString = timeFormat.format(value);
        }
        out.value(timeString);
    }
}
