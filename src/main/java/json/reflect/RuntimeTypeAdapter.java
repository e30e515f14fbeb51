package json.reflect;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Reads go straight to the delegate; writes may switch to the adapter for the value's runtime
 * class.
 */
final class RuntimeTypeAdapter<T> extends f7.v_2<T> {
    private final f7.e_2 gson;
    private final Type runtimeType;
    private final f7.v_2<T> delegate;

    RuntimeTypeAdapter(f7.e_2 context, f7.v_2<T> delegate, Type runtimeType) {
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
    public T b(n7.a_2 in) {
        return delegate.b(in);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void d(n7.c_2 out, T value) {
        // Order of preference for choosing type adapters
        // First preference: a type adapter registered for the runtime type
        // Second preference: a type adapter registered for the declared type
        // Third preference: reflective type adapter for the runtime type (falls back to handling the declared type)
        f7.v_2 chosen = delegate;
        Type type = getRuntimeType(runtimeType, value);
        if (type != runtimeType) {
            f7.v_2<?> runtimeTypeAdapter = gson.l(m7.a_2.b(type));
            // A reflective adapter for the runtime type loses to a non-reflective delegate. For
            // example, a declared type with its own adapter keeps it even when the value is a
            // subclass bound reflectively.
            if (!(runtimeTypeAdapter instanceof ReflectiveTypeFactory.FieldsAdapter) || delegate instanceof ReflectiveTypeFactory.FieldsAdapter) {
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.d(out, value);
    }
}
