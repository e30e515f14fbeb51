/*
 * Singleton RemoteModule that supplies a fixed host string as its base url and an HttpClient with
 * default settings.
 */
package remote.client;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientJvmKt;

import kotlin.Unit;

/**
 * Default {@link RemoteModule}.
 */
public final class DefaultRemoteModule extends RemoteModule {
    public static final DefaultRemoteModule INSTANCE = new DefaultRemoteModule();

    private DefaultRemoteModule() {
    }

    @Override
    public String getBaseUrl() {
        return "google.com";
    }

    @Override
    public HttpClient getHttpClient() {
        // Each call builds a new client; the empty block leaves all defaults in place.
        return HttpClientJvmKt.HttpClient(config -> Unit.INSTANCE);
    }
}
