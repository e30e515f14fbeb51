package json.reflect;

/**
 * A serializer or deserializer, when present, handles its direction. Otherwise the delegate from
 * the context is used.
 */
public final class LazyTypeAdapter<T> extends f7.v_2<T> {
    private final f7.q_2<T> serializer;
    private final f7.i_2<T> deserializer;
    final f7.e_2 gson;
    private final m7.a_2<T> typeToken;
    private final f7.w_2 factory;
    private final LazyBinding binder = new LazyBinding();
    /**
     * Volatile so other threads see the stored delegate. Racing threads may each look it up; the
     * field keeps the last one.
     */
    private volatile f7.v_2<T> delegate;

    public LazyTypeAdapter(f7.q_2<T> serializer, f7.i_2<T> deserializer, f7.e_2 gson, m7.a_2<T> typeToken, f7.w_2 factory) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.factory = factory;
    }

    private f7.v_2<T> getDelegate() {
        f7.v_2<T> d = delegate;
        return d != null ? d : (delegate = gson.m(factory, typeToken));
    }

    @Override
    public T b(n7.a_2 in) {
        T result;
        if (deserializer == null) {
            result = getDelegate().b(in);
        } else {
            f7.j_2 value = h7.l_2.a(in);
            if (value.i()) return null;
            result = deserializer.a(value, typeToken.e(), binder);
        }

        return result;
    }

    @Override
    public void d(n7.c_2 out, T value) {
        if (serializer == null) {
            getDelegate().d(out, value);
            return;
        }

        // With a serializer, null is written here and never passed to it.
        if (value == null) {
            out.u0();
            return;
        }

        h7.l_2.b(serializer.a(value, typeToken.e(), binder), out);
    }

    private final class LazyBinding implements f7.p_2, f7.h_2 {

    }
}
