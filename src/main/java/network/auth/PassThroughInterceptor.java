/*
 * Forwards each OkHttp request down the chain as a copy rebuilt from its own builder and returns
 * the downstream response. A null chain or request throws a NullPointerException.
 */
package network.auth;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Minimal OkHttp interceptor that passes requests through unchanged.
 */
public final class PassThroughInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (chain == null) Intrinsics.throwNpe();
        Request request = chain.request();
        if (request == null) Intrinsics.throwNpe();

        Request.Builder builder = request.newBuilder();
        // Building from newBuilder with no changes gives an equivalent request, so later
        // interceptors see the same URL, headers and body.
        Request modifiedRequest = builder.build();

        Response response = chain.proceed(modifiedRequest);
        Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(builder.build())");
        return response;
    }
}
