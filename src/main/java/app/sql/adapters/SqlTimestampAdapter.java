/*
 * Converts java.sql.Timestamp to and from JSON by reusing whatever adapter Gson holds for
 * java.util.Date, so the text format is whatever that adapter produces. Reading turns the parsed
 * Date into a Timestamp with the same milliseconds, and null passes through unchanged. Writing
 * hands the Timestamp straight to the Date adapter.
 */
package app.sql.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.sql.Timestamp;
import java.util.Date;

/** Adapter for Timestamp, delegating to the adapter for Date. */
class SqlTimestampAdapter extends TypeAdapter<Timestamp> {
    /**
     * Claims only java.sql.Timestamp. Reading and writing are delegated to whatever
     * gson.getAdapter returns for java.util.Date.
     */
    static final TypeAdapterFactory FACTORY =
            new TypeAdapterFactory() {
                @SuppressWarnings("unchecked")
                @Override
                public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
                    if (typeToken.getRawType() != Timestamp.class) {
                        return null;
                    }

                    // Resolved once, each time the factory creates an adapter. It stays a raw
                    // TypeAdapter, which the unchecked cast below relies on.
                    TypeAdapter dateTypeAdapter = gson.getAdapter(Date.class);
                    return (TypeAdapter<T>) new SqlTimestampAdapter(dateTypeAdapter);
                }
            };

    private final TypeAdapter<Date> dateAdapter;

    private SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        Date date = dateAdapter.read(in);
        // Copies only getTime's milliseconds into the new Timestamp.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException {
        // Timestamp extends java.util.Date, so it passes to the Date adapter without conversion,
        // and that adapter also handles null.
        dateAdapter.write(out, value);
    }
}
