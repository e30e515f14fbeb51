/*
 * Tests HttpClientFactory with a fake engine and a feature that records its configuration. It
 * checks that two install blocks for one feature are chained into a single install with both
 * settings, that this install runs before a custom config block given between them, that the
 * installed feature can be read back from the client, and that closing the client closes the
 * engine.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.ktor.client.engine.HttpClientEngineBase;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.features.HttpClientFeature;
import io.ktor.client.features.HttpClientFeatureKt;
import io.ktor.client.request.HttpRequestData;
import io.ktor.client.request.HttpResponseData;
import io.ktor.util.AttributeKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

public class HttpClientFactoryTest {

    /**
     * A minimal engine: no request is ever executed, so execute throws, and close only records
     * that it ran.
     */
    static final class Engine extends HttpClientEngineBase {
        private final HttpClientEngineConfig config = new HttpClientEngineConfig();
        boolean closed;

        Engine() {
            super("test");
        }

        @Override
        public CoroutineDispatcher getDispatcher() {
            // The unconfined dispatcher runs any coroutine work at once on the calling thread.
            return Dispatchers.getUnconfined();
        }

        @Override
        public HttpClientEngineConfig getConfig() {
            return config;
        }

        @Override
        public Object execute(HttpRequestData data, Continuation<? super HttpResponseData> continuation) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void close() {
            closed = true;
            super.close();
        }
    }

    /** A feature whose configuration is the list its configure blocks add to. */
    static final class Recorder implements HttpClientFeature<List<String>, List<String>> {
        private final AttributeKey<List<String>> key = new AttributeKey<>("recorder");
        private final List<String> events;

        Recorder(List<String> events) {
            this.events = events;
        }

        @Override
        public AttributeKey<List<String>> getKey() {
            return key;
        }

        @Override
        public List<String> prepare(Function1<? super List<String>, Unit> block) {
            // Each prepare starts from an empty list, and the chained configure blocks fill it in
            // order.
            List<String> config = new ArrayList<>();
            block.invoke(config);
            return config;
        }

        @Override
        public void install(List<String> feature, io.ktor.client.HttpClient scope) {
            // Records the list the feature was installed with, showing how many installs ran and
            // with what.
            events.add("install " + feature);
        }
    }

    @Test
    public void installsFeaturesOnceWithChainedConfigThenCustomBlocks() {
        Engine engine = new Engine();
        List<String> events = new ArrayList<>();
        Recorder recorder = new Recorder(events);

        // The engine factory ignores its block and returns the fake engine, so closing can be
        // checked on it.
        HttpClient client = HttpClientFactory.createHttpClient(block -> engine, config -> {
            config.install(recorder, c -> {
                c.add("first");
                return Unit.INSTANCE;
            });
            // This block is given between the two installs, yet the events show it runs after the
            // single install.
            config.config("custom", c -> {
                events.add("custom");
                return Unit.INSTANCE;
            });
            // Installing the same feature again adds its block to the first one instead of causing
            // a second install.
            config.install(recorder, c -> {
                c.add("second");
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });

        // One install with both settings, in order, and then the custom block.
        assertEquals(Arrays.asList("install [first, second]", "custom"), events);
        // The configuration read back from the client is the same list the install received.
        assertEquals(Arrays.asList("first", "second"), HttpClientFeatureKt.feature(client.getClient(), recorder));

        client.getClient().close();
        // Closing the wrapped client also closed the engine the factory was given.
        assertTrue(engine.closed);
    }
}
