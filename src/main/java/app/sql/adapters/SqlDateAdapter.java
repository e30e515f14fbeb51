/*
 * Converts java.sql.Date to and from JSON strings in the "MMM d, yyyy" pattern, and maps JSON null
 * both ways. FACTORY hands out a fresh adapter only when the requested raw type is exactly
 * java.sql.Date. Each adapter owns a mutable SimpleDateFormat, and read and write lock on the
 * adapter around every use of it.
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

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/** Adapter for Date. Although this class appears stateless, it is not. */
final class SqlDateAdapter extends TypeAdapter<Date> {
    static final TypeAdapterFactory FACTORY =
            new TypeAdapterFactory() {
                @SuppressWarnings("unchecked")
                @Override
                public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
                    // Matches the exact class, so subclasses are not claimed. Returning null lets
                    // Gson go on to its next factory.
                    return typeToken.getRawType() == Date.class
                            ? (TypeAdapter<T>) new SqlDateAdapter()
                            : null;
                }
            };

    /**
     * SimpleDateFormat keeps mutable parse state and uses the default locale and time zone, so
     * month names and the parsed instant depend on device settings.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() {
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        String s = in.nextString();
        try {
            // Serializes use of the shared formatter when one adapter is used from several
            // threads.
            synchronized (this) {
                // parse throws ParseException only when the start of the string fails to match;
                // any trailing text after a match is ignored.
                long millis = dateFormat.parse(s).getTime();
                return new Date(millis);
            }
        } catch (ParseException e) {
            // Rethrown as Gson's syntax exception together with the reader's path, so the bad
            // field can be located.
            throw new JsonSyntaxException(
                    "Failed parsing '" + s + "' as SQL Date; at path " + in.getPreviousPath(), e);
        }
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        String dateString;
        synchronized (this) {
            dateString = dateFormat.format(value);
        }
        out.value(dateString);
    }
}
