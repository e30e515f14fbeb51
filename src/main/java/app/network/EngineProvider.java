package app.network;

import io.ktor.client.engine.HttpClientEngineFactory;

/**
 * Provides an abstraction for a [HttpClient]'s engine.
 */
public interface EngineProvider {
    /**
     * Returns the factory of the engine.
     */
    HttpClientEngineFactory<?> getEngineFactory();
}
