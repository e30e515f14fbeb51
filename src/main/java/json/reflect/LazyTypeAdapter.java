/*
 * Gson adapter that uses a registered JsonSerializer and JsonDeserializer when present, and
 * otherwise hands off to the next adapter Gson would pick for the type. Reading and writing choose
 * their path independently, so a type with only a serializer still deserializes through the
 * delegate. The delegate is looked up on first need and then cached. The inner binding gives the
 * serializer and deserializer a context that routes nested values through the same Gson instance.
 */
package json.reflect;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public final class LazyTypeAdapter<T> extends TypeAdapter<T> {
    private final JsonSerializer<T> serializer;
    private final JsonDeserializer<T> deserializer;
    final Gson gson;
    private final TypeToken<T> typeToken;
    private final TypeAdapterFactory factory;
    private final LazyBinding binder = new LazyBinding();
    private volatile TypeAdapter<T> delegate;

    public LazyTypeAdapter(JsonSerializer<T> serializer, JsonDeserializer<T> deserializer, Gson gson, TypeToken<T> typeToken, TypeAdapterFactory factory) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.factory = factory;
    }

    /**
     * Passing the factory to getDelegateAdapter skips it, so the lookup returns the adapter after
     * this one rather than this adapter again. Two threads may both fetch it; the volatile field
     * makes any stored adapter visible to other threads.
     */
    private TypeAdapter<T> getDelegate() {
        TypeAdapter<T> d = delegate;
        return d != null ? d : (delegate = gson.getDelegateAdapter(factory, typeToken));
    }

    @Override
    public T read(JsonReader in) throws IOException {
        T result;
        if (deserializer == null) {
            result = getDelegate().read(in);
        } else {
            // The whole value is parsed into a tree first, because the deserializer works on a
            // JsonElement. A JSON null returns null without calling the deserializer.
            JsonElement value = Streams.parse(in);
            if (value.isJsonNull()) return null;
            result = deserializer.deserialize(value, typeToken.getType(), binder);
        }

        return result;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (serializer == null) {
            getDelegate().write(out, value);
            return;
        }

        // Null values are written as JSON null and never reach the serializer.
        if (value == null) {
            out.nullValue();
            return;
        }

        Streams.write(serializer.serialize(value, typeToken.getType(), binder), out);
    }

    private final class LazyBinding implements JsonSerializationContext, JsonDeserializationContext {
        @Override
        public JsonElement serialize(Object src) {
            return gson.toJsonTree(src);
        }

        @Override
        public JsonElement serialize(Object src, Type typeOfSrc) {
            return gson.toJsonTree(src, typeOfSrc);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <R> R deserialize(JsonElement json, Type typeOfT) throws JsonParseException {
            return (R) gson.fromJson(json, typeOfT);
        }
    }
}
