package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

/**
 * Captures a generic type {@code T} together with its raw type.
 *
 * <p>To capture a generic type such as {@code A<B>}, create an anonymous subclass:
 * <pre>
 *   new TypeCapture&lt;A&lt;B&gt;&gt;() {}</pre>
 */
public class TypeCapture<T> {

    final Type type;
    final Class<? super T> rawType;
    final int hash;

    /**
     * Constructor for capturing type.
     */
    protected TypeCapture() {
        // getClass() is the anonymous subclass, and its generic superclass carries the type
        // argument. This is why the no-arg constructor is protected.
        this.type = resolveSuperclassArgument(getClass());
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        // Computed once. type is final, so the cached hash never goes stale.
        this.hash = type.hashCode();
    }

    TypeCapture(Type type) {
        // Canonicalized like the subclass path, so both constructors store comparable types.
        this.type = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    /**
     * Returns a type capture that wraps {@code type}.
     */
    public static <T> TypeCapture<T> of(Class<T> type) {
        return new TypeCapture<>(type);
    }

    /**
     * Returns a type capture that wraps {@code type}.
     */
    public static TypeCapture<?> fromType(Type type) {
        return new TypeCapture<>(type);
    }

    /**
     * Extracts the {@code X} in {@code class Y extends TypeCapture<X>}
     */
    static Type resolveSuperclassArgument(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // A raw subclass such as new TypeCapture() {} has no type argument to read.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        } else {
            ParameterizedType parameterized = (ParameterizedType) superclass;
            // Index 0 is T, the class's only type parameter.
            return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        }
    }

    /**
     * Returns the captured raw type.
     */
    public final Class<? super T> getRawType() {
        return rawType;
    }

    /**
     * Returns the captured type.
     */
    public final Type getType() {
        return type;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality uses type only; rawType is derived from it.
        return o instanceof TypeCapture<?> && $Gson$Types.equals(type, ((TypeCapture<?>) o).type);
    }

    // This method returns the cached hash code value
    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
