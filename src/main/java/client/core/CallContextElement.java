/*
 * Coroutine context element that carries a second CoroutineContext, the call's context, so code
 * running inside a coroutine can look it up through the shared Key.
 * RequestHeadersKt.currentCallContext reads it this way. Every instance reports the same static
 * Key, so adding a new element to a context replaces any earlier one. The remaining context
 * operations fall back to the default single-element behaviour.
 */
package client.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CallContextElement implements CoroutineContext.Element {
    private final CoroutineContext callContext;
    /**
     * One shared key for all instances; it is assigned in the static block below before any
     * instance can be looked up by it.
     */
    public static final Companion Key;

    public CallContextElement(CoroutineContext callContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callContext, "callContext");
        this.callContext = callContext;
    }

    public final CoroutineContext getCallContext() {
        return this.callContext;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operation, "operation");
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // Returns this element when the key is Key, otherwise null.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return Key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Combines contexts by the default rules, so an element in the added context with the same
        // key overrides this one.
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    static {
        Key = new Companion(null);
    }

    public static final class Companion implements CoroutineContext.Key<CallContextElement> {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
