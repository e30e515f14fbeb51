/*
 * Copies each outgoing request through its builder with the Authorization header set, then passes
 * the copy down the OkHttp chain. The downstream response is returned unchanged. Null checks at
 * each step route every null case to a single fallback Response built at the end.
 */
package network.auth;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds an empty Authorization header to every request.
 */
public final class AuthInterceptorImpl implements Interceptor {

    static {
        new Companion(null);
    }

    public AuthInterceptorImpl(AuthConfig config) {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request okRequest;
        Response okResponse;
        if (chain != null) {
            okRequest = chain.request();
        } else {
            okRequest = null;
        }
        if (okRequest != null) {
            Request.Builder okBuilder = okRequest.newBuilder();
            if (okBuilder != null) {
                // OkHttp's header replaces any Authorization value already on the request rather
                // than adding a second one.
                okBuilder.header("Authorization", "");
                Request okUpdatedRequest = okBuilder.build();
                okResponse = chain.proceed(okUpdatedRequest);
                if (okResponse != null) {
                    return okResponse;
                }
            }
        }
        // Reached when the chain, request, builder or downstream response is null.
        okResponse = new Response.Builder().build();
        Intrinsics.checkExpressionValueIsNotNull(okResponse, "Response.Builder().build()");
        return okResponse;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
