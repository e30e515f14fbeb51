package remote.client;

import app.network.d_2;

/**
 * Default {@link RemoteModule}.
 */
public final class DefaultRemoteModule extends RemoteModule {
    /**
     * Single shared instance, and the private constructor allows no others.
     */
    public static final DefaultRemoteModule INSTANCE = new DefaultRemoteModule();

    private DefaultRemoteModule() {
    }

    @Override
    public String getBaseUrl() {
        // Returned as a bare host with no scheme or path.
        return "google.com";
    }

    @Override
    public zc.a_2 getHttpClient() {
        return d_2.b(null, 1, null);
    }
}
