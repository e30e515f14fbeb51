/*
 * Builds Gson type adapters that map a class's instance fields to JSON object members by
 * reflection. create collects one BoundField per JSON name across the class and its superclasses,
 * with the subclass's own fields first, and pairs them with the class's ObjectConstructor in a
 * FieldsAdapter. FieldsAdapter drives reading and writing, and each BoundField does the per-field
 * work with its Field, its adapter and its read and write flags. The Excluder decides which fields
 * take part, and a JsonAdapter annotation on a field overrides the adapter Gson would otherwise
 * choose.
 */
package json.reflect;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Primitives;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A factory to create type adapters that bind the fields of a class by reflection
 */
public final class ReflectiveTypeFactory implements TypeAdapterFactory {
    /**
     * Creates the empty instance that FieldsAdapter.read fills; it is also passed along when an
     * annotation adapter is built.
     */
    private final ConstructorConstructor constructorConstructor;
    private final FieldNamingStrategy fieldNamingStrategy;
    private final Excluder excluder;

    private final JsonAdapterAnnotationTypeAdapterFactory annotationAdapterFactory;

    public ReflectiveTypeFactory(ConstructorConstructor constructorConstructor, FieldNamingStrategy fieldNamingStrategy, Excluder excluder, JsonAdapterAnnotationTypeAdapterFactory annotationAdapterFactory) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingStrategy = fieldNamingStrategy;
        this.excluder = excluder;

        this.annotationAdapterFactory = annotationAdapterFactory;
    }

    /**
     * Builds the binding for one JSON name of a field. A JsonAdapter annotation on the field takes
     * precedence over the adapter from the context.
     */
    private BoundField createBoundField(final Gson context, final Field field, final String name, final TypeToken<?> typeToken, boolean serialize, boolean deserialize) {
        // Primitive fields keep their current value when the adapter reads null. For an int field
        // and {"count": null}, the field stays as the constructor left it, because Field.set would
        // reject null for a primitive.
        final boolean isPrimitive = Primitives.isPrimitive(typeToken.getRawType());

        final TypeAdapter annotationAdapter;
        JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
        if (annotation != null) {
            annotationAdapter = annotationTypeAdapter(this.annotationAdapterFactory, constructorConstructor, context, typeToken, annotation);
        } else {
            annotationAdapter = null;
        }

        final boolean hasAnnotationAdapter = annotationAdapter != null;
        // The annotation adapter replaces the context adapter entirely, for reading as well as
        // writing.
        final TypeAdapter<?> typeAdapter = annotationAdapter != null ? annotationAdapter : context.getAdapter(typeToken);

        return new BoundField(name, serialize, deserialize) {
            @SuppressWarnings({"unchecked", "rawtypes"}) // the type adapter and field type always agree

            @Override
            void writeField(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
                Object fieldValue = field.get(value);
                // without an annotation adapter, the runtime type of the value picks the adapter
                TypeAdapter adapter = hasAnnotationAdapter ? typeAdapter : new RuntimeTypeAdapter(context, typeAdapter, typeToken.getType());
                adapter.write(writer, fieldValue);
            }

            @SuppressWarnings("unchecked")
            @Override
            void readField(JsonReader reader, Object target) throws IOException, IllegalAccessException {
                Object fieldValue = typeAdapter.read(reader);
                // A non-primitive field is assigned even when the value is null, so a JSON null
                // clears it.
                if (fieldValue != null || !isPrimitive) {
                    field.set(target, fieldValue);
                }
            }

            @Override
            public boolean shouldWrite(Object value) throws IllegalAccessException {
                if (!serialized) return false;
                // Returns false when the field is not serialized or holds the very object being
                // written, since writing such a self-reference would recurse without end.
                return field.get(value) != value;
            }
        };
    }

    /**
     * Gson's JsonAdapterAnnotationTypeAdapterFactory.getTypeAdapter builds the adapter a JsonAdapter
     * annotation names; it is package-private, so it is called through reflection.
     */
    private static TypeAdapter<?> annotationTypeAdapter(JsonAdapterAnnotationTypeAdapterFactory factory, ConstructorConstructor constructorConstructor, Gson context, TypeToken<?> typeToken, JsonAdapter annotation) {
        try {
            // The method is looked up and made accessible on every call, once per annotated field
            // binding.
            Method getTypeAdapter = JsonAdapterAnnotationTypeAdapterFactory.class.getDeclaredMethod("getTypeAdapter",
                    ConstructorConstructor.class, Gson.class, TypeToken.class, JsonAdapter.class);
            getTypeAdapter.setAccessible(true);
            return (TypeAdapter<?>) getTypeAdapter.invoke(factory, constructorConstructor, context, typeToken, annotation);
        } catch (InvocationTargetException e) {
            // A runtime exception thrown while building the annotation adapter is rethrown
            // unchanged, so the caller sees the original error; a checked cause becomes an
            // AssertionError.
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new AssertionError(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns false if {@code field} should be ignored.
     */
    static boolean excludeField(Field field, boolean skipSerialize, Excluder excluder) {
        // Returns true to include the field. Both the field's type and the field itself must pass
        // the Excluder for the given direction, so a field whose class is excluded is dropped even
        // if the field itself passes.
        return !excluder.excludeClass(field.getType(), skipSerialize) &&
                !excluder.excludeField(field, skipSerialize);
    }

    private Map<String, BoundField> getBoundFields(
            Gson context, TypeToken<?> type, Class<?> raw) {
        // LinkedHashMap keeps insertion order, which is the order in which FieldsAdapter writes
        // members.
        Map<String, BoundField> result = new LinkedHashMap<>();
        // An interface gets an empty map, so it is written as {}.
        if (raw.isInterface()) {
            return result;
        }

        Type declaredType = type.getType();
        // Walks from the requested class up through its superclasses until Object, so inherited
        // fields are bound after the class's own fields.
        while (raw != Object.class) {
            Field[] fields = raw.getDeclaredFields();
            for (Field field : fields) {
                boolean serialize = includesField(field, true);
                boolean deserialize = includesField(field, false);
                // A field excluded in both directions is skipped; a field excluded in only one
                // direction keeps a binding with the other flag set.
                if (!serialize && !deserialize) {
                    continue;
                }
                ReflectionHelper.makeAccessible(field);
                // Resolves type variables against the concrete type. For Box<T> with a field T
                // item, requested as Box<String>, the field type becomes String.
                Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
                List<String> fieldNames = getFieldNames(field);
                // Holds the first binding that one of this field's names displaced from the map,
                // which means two bindings claim that JSON name.
                BoundField previous = null;
                for (int i = 0, size = fieldNames.size(); i < size; ++i) {
                    String name = fieldNames.get(i);
                    if (i != 0) {
                        serialize = false; // only the first field name is serialized
                    }
                    BoundField boundField = createBoundField(
                            context,
                            field,
                            name,
                            TypeToken.get(fieldType),
                            serialize,
                            deserialize);
                    BoundField replaced = result.put(name, boundField);
                    if (previous == null) {
                        previous = replaced;
                    }
                }
                // Any clash is fatal. For example, a subclass field and a superclass field both
                // named id make the whole type unbindable.
                if (previous != null) {
                    throw new IllegalArgumentException(declaredType
                            + " declares multiple JSON fields named " + previous.name);
                }
            }
            // Moves to the superclass, resolving its generic signature against the current type so
            // that type arguments given by a subclass carry up the hierarchy.
            type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
            raw = type.getRawType();
        }
        return result;
    }

    /**
     * Without a SerializedName annotation, the naming strategy gives the single name. With it, value "id"
     * and alternates {"ID", "_id"} give ["id", "ID", "_id"].
     */
    private List<String> getFieldNames(Field field) {
        SerializedName jsonNameAnnotation = field.getAnnotation(SerializedName.class);
        if (jsonNameAnnotation == null) {
            String name = this.fieldNamingStrategy.translateName(field);
            return Collections.singletonList(name);
        }

        String name = jsonNameAnnotation.value();
        String[] alternate = jsonNameAnnotation.alternate();
        if (alternate.length == 0) {
            return Collections.singletonList(name);
        }

        List<String> fieldNames = new ArrayList<>(alternate.length + 1);
        fieldNames.add(name);
        for (String altName : alternate) {
            fieldNames.add(altName);
        }
        return fieldNames;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson context, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();

        // Primitive classes are not assignable to Object; returning null lets Gson ask the next
        // factory.
        if (!Object.class.isAssignableFrom(raw)) {
            return null; // it's a primitive!
        }

        ObjectConstructor<T> constructor = constructorConstructor.get(type);
        return new FieldsAdapter<>(constructor, getBoundFields(context, type, raw));
    }

    /**
     * Returns true when the field takes part in the given direction; serialize selects the
     * Excluder's rules for writing.
     */
    public boolean includesField(Field f, boolean serialize) {
        return excludeField(f, serialize, this.excluder);
    }

    public static final class FieldsAdapter<T> extends TypeAdapter<T> {
        private final ObjectConstructor<T> constructor;
        private final Map<String, BoundField> boundFields;

        FieldsAdapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override
        public T read(JsonReader in) throws IOException {
            // A JSON null yields a null object, and the constructor is never called.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            // The instance exists before any member is read, so members absent from the JSON keep
            // whatever the constructor set.
            T instance = constructor.construct();

            try {
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    BoundField field = boundFields.get(name);
                    // Unknown names and names bound only for writing are skipped along with their
                    // whole value. When the JSON repeats a field under two of its names, as in
                    // {"id":1,"ID":2}, both are read and the later one wins, leaving 2.
                    if (field == null || !field.deserialized) {
                        in.skipValue();
                    } else {
                        field.readField(in, instance);
                    }
                }
            } catch (IllegalStateException e) {
                // An IllegalStateException from the reader, such as a non-object where an object
                // was expected, is reported as a JSON syntax error.
                throw new JsonSyntaxException(e);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            in.endObject();
            return instance;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            try {
                // Alternate names have serialize set to false, so each field is written once,
                // under its first name, in map order.
                for (BoundField boundField : boundFields.values()) {
                    if (boundField.shouldWrite(value)) {
                        out.name(boundField.name);
                        boundField.writeField(out, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            out.endObject();
        }
    }

    /**
     * Binds one JSON name to one field. A field with alternate names owns several BoundFields that
     * share the Field but differ in name and flags.
     */
    abstract static class BoundField {
        final String name;
        final boolean serialized;
        final boolean deserialized;

        protected BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        abstract void writeField(JsonWriter writer, Object value) throws IOException, IllegalAccessException;

        abstract void readField(JsonReader reader, Object target) throws IOException, IllegalAccessException;

        abstract boolean shouldWrite(Object value) throws IllegalAccessException;
    }
}
