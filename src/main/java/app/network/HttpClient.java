package app.network;

import io.ktor.client.engine.HttpClientEngine;
import io.ktor.util.Attributes;

import kotlin.coroutines.CoroutineContext;

/**
 * The client HttpClientFactory builds: a ktor client on the given engine, into which the config's
 * features and custom blocks are installed when it is created.
 */
public final class HttpClient {
    private final io.ktor.client.HttpClient client;
    private final HttpClientConfig<?> config;

    public HttpClient(HttpClientEngine engine, HttpClientConfig<?> config) {
        this.client = new io.ktor.client.HttpClient(engine, new io.ktor.client.HttpClientConfig<>());
        this.config = config;
        config.installTo(this);
    }

    /**
     * The ktor client the features are installed into.
     */
    public io.ktor.client.HttpClient getClient() {
        return client;
    }

    public CoroutineContext getCoroutineContext() {
        return client.getCoroutineContext();
    }

    public Attributes getAttributes() {
        return client.getAttributes();
    }

    public HttpClientConfig<?> getConfig() {
        return config;
    }
}
