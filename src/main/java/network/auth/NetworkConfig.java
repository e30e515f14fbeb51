/*
 * Holds process-wide network settings in static fields behind a single instance: the base URL, the
 * auth configuration, an optional custom auth interceptor and a ClientConfig built by configure.
 * The getters for baseUrl, auth and customAuthInterceptor throw Kotlin's uninitialized-property
 * exception until a value is assigned. Callers must set these values first, or check
 * isAuthInitialized and isInterceptorSet.
 */
package network.auth;

import client.ClientConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;

/**
 * Global network configuration holder.
 */
public final class NetworkConfig {

    public static String baseUrl;
    public static AuthConfig auth;
    private static boolean authInitialized;
    public static Interceptor customAuthInterceptor;
    private static boolean interceptorSet;
    public static final NetworkConfig INSTANCE = new NetworkConfig();

    private NetworkConfig() {
    }

    private static ClientConfig config;

    /**
     * Builds a fresh ClientConfig and lets the caller's block fill it in. The result then replaces
     * the stored config entirely instead of merging with it.
     */
    public final void configure(Function1<? super ClientConfig, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ClientConfig clientConfig = new ClientConfig();
        block.invoke(clientConfig);
        // Assigned only after the block returns, so if the block throws, the earlier config stays
        // in place.
        config = clientConfig;
    }

    /**
     * Sets the custom auth interceptor and marks it as set.
     */
    public final void setCustomAuthInterceptor(Interceptor interceptor) {
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        customAuthInterceptor = interceptor;
        interceptorSet = true;
    }

    public final AuthConfig getAuth() {
        AuthConfig auth1 = auth;
        if (auth1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("auth");
        }

        return auth1;
    }

    public final String getBaseUrl() {
        String baseUrl1 = baseUrl;
        if (baseUrl1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseUrl");
        }
        return baseUrl1;
    }

    public final Interceptor getCustomAuthInterceptor() {
        Interceptor interceptor = customAuthInterceptor;
        if (interceptor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customAuthInterceptor");
        }
        return interceptor;
    }


    public final boolean isAuthInitialized() {
        // auth is a public field, so this reports true as soon as any caller has assigned it
        // directly.
        return authInitialized || auth != null;
    }

    /**
     * Null until configure has completed at least once.
     */
    public final ClientConfig getConfig() {
        return config;
    }

    public final boolean isInterceptorSet() {
        // Only setCustomAuthInterceptor sets this flag; assigning the public field directly leaves
        // it false.
        return interceptorSet;
    }

    public final void setBaseUrl(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        baseUrl = value;
    }
}
