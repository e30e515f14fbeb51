package json.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A factory to create type adapters that bind the fields of a class by reflection
 */
public final class ReflectiveTypeFactory implements f7.w_2 {
    /**
     * Collaborators are fixed at construction and shared by every adapter this factory creates.
     */
    private final h7.c_2 constructorConstructor;
    private final f7.d_2 fieldNamingStrategy;
    private final h7.d_2 excluder;

    private final i7.e_2 annotationAdapterFactory;

    public ReflectiveTypeFactory(h7.c_2 constructorConstructor, f7.d_2 fieldNamingStrategy, h7.d_2 excluder, i7.e_2 annotationAdapterFactory) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingStrategy = fieldNamingStrategy;
        this.excluder = excluder;

        this.annotationAdapterFactory = annotationAdapterFactory;
    }

    /**
     * Builds the binding for one JSON name of a field. A g7.b_2 annotation on the field takes
     * precedence over the adapter from the context.
     */
    private BoundField createBoundField(final f7.e_2 context, final Field field, final String name, final m7.a_2<?> typeToken, boolean serialize, boolean deserialize) {
        // Used on read: a null value is never set into a primitive field, because Field.set
        // rejects null there. The field keeps whatever the constructor gave it.
        final boolean isPrimitive = h7.k_2.a(typeToken.c());

        final f7.v_2 annotationAdapter;
        g7.b_2 annotation = field.getAnnotation(g7.b_2.class);
        if (annotation != null) {
            annotationAdapter = this.annotationAdapterFactory.a(constructorConstructor, context, typeToken, annotation);
        } else {
            annotationAdapter = null;
        }

        final boolean hasAnnotationAdapter = annotationAdapter != null;
        // Chosen once per bound field and reused for every read and write of it.
        final f7.v_2<?> typeAdapter = annotationAdapter != null ? annotationAdapter : context.l(typeToken);

        return new BoundField(name, serialize, deserialize) {
            @SuppressWarnings({"unchecked", "rawtypes"}) // the type adapter and field type always agree

            @Override
            void writeField(n7.c_2 writer, Object value) throws IllegalAccessException {
                Object fieldValue = field.get(value);
                // without an annotation adapter, the runtime type of the value picks the adapter
                f7.v_2 adapter = hasAnnotationAdapter ? typeAdapter : new RuntimeTypeAdapter(context, typeAdapter, typeToken.e());
                adapter.d(writer, fieldValue);
            }

            @SuppressWarnings("unchecked")
            @Override
            void readField(n7.a_2 reader, Object target) throws IllegalAccessException {
                Object fieldValue = typeAdapter.b(reader);
                if (fieldValue != null || !isPrimitive) {
                    field.set(target, fieldValue);
                }
            }

            @Override
            public boolean shouldWrite(Object value) throws IllegalAccessException {
                // Bindings created with serialize false (alternate names, or fields excluded for
                // writing) are never written.
                if (!serialized) return false;
                return field.get(value) != value;
            }
        };
    }

    /**
     * Returns false if {@code field} should be ignored.
     */
    static boolean excludeField(Field field, boolean skipSerialize, h7.d_2 excluder) {
        // A field is kept only when neither excluder check rejects it for this direction: one
        // check is given the field's class, the other the field itself.
        return !excluder.e(field.getType(), skipSerialize) &&
                !excluder.i(field, skipSerialize);
    }

    /**
     * Walks from raw up through each superclass until Object, in declaration order. The
     * LinkedHashMap keeps that order, so subclass fields are written before superclass fields.
     * Interfaces yield an empty map.
     */
    private Map<String, BoundField> getBoundFields(
            f7.e_2 context, m7.a_2<?> type, Class<?> raw) {
        Map<String, BoundField> result = new LinkedHashMap<>();
        if (raw.isInterface()) {
            return result;
        }

        Type declaredType = type.e();
        // type and raw are both moved to the superclass at the end of each pass, so fieldType is
        // always computed against the class that declares the field.
        while (raw != Object.class) {
            Field[] fields = raw.getDeclaredFields();
            for (Field field : fields) {
                boolean serialize = includesField(field, true);
                boolean deserialize = includesField(field, false);
                // A field excluded in both directions gets no binding at all.
                if (!serialize && !deserialize) {
                    continue;
                }
                k7.a_2.b(field);
                Type fieldType = h7.b_2.p(type.e(), raw, field.getGenericType());
                List<String> fieldNames = getFieldNames(field);
                BoundField previous = null;
                // Every name gets its own binding over the same field. All names read, but only
                // the first writes, so the output has one key per field.
                for (int i = 0, size = fieldNames.size(); i < size; ++i) {
                    String name = fieldNames.get(i);
                    if (i != 0) {
                        serialize = false; // only the first field name is serialized
                    }
                    BoundField boundField = createBoundField(
                            context,
                            field,
                            name,
                            m7.a_2.b(fieldType),
                            serialize,
                            deserialize);
                    BoundField replaced = result.put(name, boundField);
                    // Any name clash throws, including one against a superclass field or between a
                    // field's own names. For example, value "id" with alternate "id" replaces the
                    // first binding and throws.
                    if (previous == null) {
                        previous = replaced;
                    }
                }
                if (previous != null) {
                    // declaredType is the type passed in, not the superclass being walked.
                    throw new IllegalArgumentException(declaredType
                            + " declares multiple JSON fields named " + previous.name);
                }
            }
            type = m7.a_2.b(h7.b_2.p(type.e(), raw, raw.getGenericSuperclass()));
            raw = type.c();
        }
        return result;
    }

    /**
     * Without a g7.c_2 annotation, the naming strategy gives the single name. With it, value "id"
     * and alternates {"ID", "_id"} give ["id", "ID", "_id"].
     */
    private List<String> getFieldNames(Field field) {
        g7.c_2 jsonNameAnnotation = field.getAnnotation(g7.c_2.class);
        if (jsonNameAnnotation == null) {
            String name = this.fieldNamingStrategy.j(field);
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
    public <T> f7.v_2<T> b(f7.e_2 context, m7.a_2<T> type) {
        Class<? super T> raw = type.c();

        // Fails only for primitive classes such as int.class; returning null declines them.
        if (!Object.class.isAssignableFrom(raw)) {
            return null; // it's a primitive!
        }

        h7.i_2<T> constructor = constructorConstructor.a(type);
        return new FieldsAdapter<>(constructor, getBoundFields(context, type, raw));
    }

    public boolean includesField(Field f, boolean serialize) {
        return excludeField(f, serialize, this.excluder);
    }

    public static final class FieldsAdapter<T> extends f7.v_2<T> {
        private final h7.i_2<T> constructor;
        private final Map<String, BoundField> boundFields;

        FieldsAdapter(h7.i_2<T> constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override
        public T b(n7.a_2 in) {
            // Returns null without calling the constructor.
            if (in.C1() == n7.b_2.NULL) {
                in.W0();
                return null;
            }

            T instance = constructor.a();

            try {
                in.c();
                while (in.Z()) {
                    String name = in.Q0();
                    BoundField field = boundFields.get(name);
                    // Unknown names and names bound only for writing are skipped rather than
                    // rejected.
                    if (field == null || !field.deserialized) {
                        in.R1();
                    } else {
                        field.readField(in, instance);
                    }
                }
            } catch (IllegalStateException e) {
                throw new f7.r_2(e);
            } catch (IllegalAccessException e) {
                // Reflective access failures surface as AssertionError, not as a checked
                // exception.
                throw new AssertionError(e);
            }
            in.u();
            return instance;
        }

        @Override
        public void d(n7.c_2 out, T value) {
            // A null value is written without touching any field.
            if (value == null) {
                out.u0();
                return;
            }

            out.j();
            try {
                for (BoundField boundField : boundFields.values()) {
                    if (boundField.shouldWrite(value)) {
                        out.b0(boundField.name);
                        boundField.writeField(out, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            out.u();
        }
    }

    /**
     * One JSON name bound to one field. Its directions are fixed when created.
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

        abstract void writeField(n7.c_2 writer, Object value) throws IllegalAccessException;

        abstract void readField(n7.a_2 reader, Object target) throws IllegalAccessException;

        abstract boolean shouldWrite(Object value) throws IllegalAccessException;
    }
}
