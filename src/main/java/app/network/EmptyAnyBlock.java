/*
 * A shared, stateless configure block that only checks that its receiver is non-null.
 * install$default substitutes it when no configure block is given, which leaves the feature's
 * builder at its defaults.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default feature configure block; it changes nothing.
 */
final class EmptyAnyBlock extends Lambda implements Function1 {
    public static final EmptyAnyBlock INSTANCE = new EmptyAnyBlock();

    EmptyAnyBlock() {
        super(1);
    }

    public final void apply(Object receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
    }

    @Override
    public Object invoke(Object o) {
        apply(o);
        return Unit.INSTANCE;
    }
}
