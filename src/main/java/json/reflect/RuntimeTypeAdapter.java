package json.reflect;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Reads go straight to the delegate; writes may switch to the adapter for the value's runtime
 * class.
 */
final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    private final Gson gson;
    private final Type runtimeType;
    private final TypeAdapter<T> delegate;

    RuntimeTypeAdapter(Gson context, TypeAdapter<T> delegate, Type runtimeType) {
        this.gson = context;
        this.delegate = delegate;
        this.runtimeType = runtimeType;
    }

    /**
     * The runtime class is used only for non-null values whose declared type is Object, a type
     * variable or a plain Class. For example, a String in an Object field becomes String.class;
     * other generic types stay declared.
     */
    private Type getRuntimeType(Type declaredType, Object value) {
        return ((value != null)
                && (declaredType == Object.class || (declaredType instanceof TypeVariable) ||
                (declaredType instanceof Class))) ? value.getClass() : declaredType;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        // Order of preference for choosing type adapters
        // First preference: a type adapter registered for the runtime type
        // Second preference: a type adapter registered for the declared type
        // Third preference: reflective type adapter for the runtime type (falls back to handling the declared type)
        TypeAdapter chosen = delegate;
        Type type = getRuntimeType(runtimeType, value);
        if (type != runtimeType) {
            TypeAdapter<?> runtimeTypeAdapter = gson.getAdapter(TypeToken.get(type));
            // A reflective adapter for the runtime type loses to a non-reflective delegate. For
            // example, a declared type with its own adapter keeps it even when the value is a
            // subclass bound reflectively.
            if (!(runtimeTypeAdapter instanceof ReflectiveTypeFactory.FieldsAdapter) || delegate instanceof ReflectiveTypeFactory.FieldsAdapter) {
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.write(out, value);
    }
}
