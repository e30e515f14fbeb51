/*
 * Composes two feature configure blocks into one, so repeated install calls for the same feature
 * accumulate instead of replacing each other. HttpClientConfig wraps the stored block with each
 * new one, and invoking the chain runs older blocks first.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the previously registered configure block, if any, and then the new one.
 */
final class ChainedConfigBlock extends Lambda implements Function1 {
    final Function1 previous;
    final Function1 next;

    ChainedConfigBlock(Function1 previous, Function1 next) {
        super(1);
        this.previous = previous;
        this.next = next;
    }

    public final void apply(Object receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Function1 previousBlock = previous;
        // previous is null on the first install of a feature key.
        if (previousBlock != null) {
            previousBlock.invoke(receiver);
        }
        next.invoke(receiver);
    }

    @Override
    public Object invoke(Object o) {
        apply(o);
        return Unit.INSTANCE;
    }
}
