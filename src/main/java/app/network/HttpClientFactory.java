/*
 * Builds an HttpClient from an engine factory and a configuration block. The block fills a new
 * HttpClientConfig first, so that the engine is created with the engine block held by that config.
 * The client is then built from the engine and the config, and the engine is closed when the
 * client's job completes.
 */
package app.network;

import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineFactory;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;

public final class HttpClientFactory {

    public static final <T extends HttpClientEngineConfig> HttpClient createHttpClient(
            HttpClientEngineFactory<? extends T> engineFactory,
            Function1<? super HttpClientConfig<T>, Unit> block) {
        Intrinsics.checkNotNullParameter(engineFactory, "engineFactory");
        Intrinsics.checkNotNullParameter(block, "block");
        HttpClientConfig config = new HttpClientConfig<>();
        ((Function1) block).invoke(config);
        // This must follow the block's invocation, because create takes the engine block as the
        // config holds it at this point.
        final HttpClientEngine engine = engineFactory.create(config.getConfigBlock());

        HttpClient client = new HttpClient(engine, config);
        // The client's coroutine context must carry a Job, because the close handler is registered
        // on it; without one a NullPointerException is thrown.
        CoroutineContext.Element job = client.getCoroutineContext().get(Job.Key);
        if (job == null) {
            Intrinsics.throwNpe();
        }

        // Closes the engine once the client's job completes.
        final class CloseEngineHandler extends Lambda implements Function1 {
            CloseEngineHandler() {
                super(1);
            }

            /**
             * cause is the job's failure or null on normal completion; the engine is closed either
             * way.
             */
            public final void apply(Throwable cause) {
                try {
                    engine.close();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public Object invoke(Object o) {
                apply((Throwable) o);
                return Unit.INSTANCE;
            }

            // Rethrows the checked exception of close() without declaring it.
            @SuppressWarnings("unchecked")
            private <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
                throw (E) thrown;
            }
        }
        ((Job) job).invokeOnCompletion(new CloseEngineHandler());
        return client;
    }
}
