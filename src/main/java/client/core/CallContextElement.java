package client.core;

import pe.p_2;

/**
 * Carries a call context inside another context, so currentCallContext can read it back through
 * Key.
 */
public final class CallContextElement implements ie.g_2.b_2 {
    private final ie.g_2 callContext;
    public static final Companion Key;

    public CallContextElement(ie.g_2 callContext) {
        qe.m_2.g(callContext, "callContext");
        this.callContext = callContext;
    }

    public final ie.g_2 getCallContext() {
        return this.callContext;
    }

    @Override
    public <R> R fold(R initial, p_2<? super R, ? super ie.g_2.b_2, ? extends R> operation) {
        qe.m_2.g(operation, "operation");
        // fold, get, minusKey and plus all delegate to the shared default helpers, passing this
        // element.
        return ie.g_2.b_2.a_2.a(this, initial, operation);
    }

    @Override
    public <E extends ie.g_2.b_2> E get(ie.g_2.c_2<E> key) {
        qe.m_2.g(key, "key");
        return ie.g_2.b_2.a_2.b(this, key);
    }

    @Override
    public ie.g_2.c_2<?> getKey() {
        // Every instance returns the same shared Key object, the one currentCallContext looks up.
        return Key;
    }

    @Override
    public ie.g_2 minusKey(ie.g_2.c_2<?> key) {
        qe.m_2.g(key, "key");
        return ie.g_2.b_2.a_2.c(this, key);
    }

    @Override
    public ie.g_2 plus(ie.g_2 context) {
        qe.m_2.g(context, "context");
        return ie.g_2.b_2.a_2.d(this, context);
    }

    static {
        Key = new Companion(null);
    }

    public static final class Companion implements ie.g_2.c_2<CallContextElement> {
        private Companion() {
        }

        public Companion(qe.g_2 constructorMarker) {
            this();
        }
    }
}
