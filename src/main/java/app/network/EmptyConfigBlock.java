/*
 * A shared no-op engine configuration block that is the initial value of
 * HttpClientConfig.configBlock, so the engine factory always receives a block. invoke casts its
 * argument to HttpClientEngineConfig before the null check.
 */
package app.network;

import io.ktor.client.engine.HttpClientEngineConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default engine configuration block; it changes nothing.
 */
final class EmptyConfigBlock extends Lambda implements Function1 {
    public static final EmptyConfigBlock INSTANCE = new EmptyConfigBlock();

    EmptyConfigBlock() {
        super(1);
    }

    public final void apply(HttpClientEngineConfig receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
    }

    @Override
    public Object invoke(Object o) {
        apply((HttpClientEngineConfig) o);
        return Unit.INSTANCE;
    }
}
