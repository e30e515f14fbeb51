/*
 * Walks the headers to send for a request and passes each one as a name and value to a callback.
 * Request headers and content headers are first merged into one set. Every header is passed on
 * except Content-Type and Content-Length. A User-Agent is added when neither source has one, and
 * Content-Type and Content-Length come last, each taken from the content object.
 * currentCallContext reads the call context from a CallContextElement.
 */
package client.core;

import kotlin.Unit;

import io.ktor.http.HeaderValueWithParameters;
import io.ktor.http.Headers;
import io.ktor.http.HttpHeaders;

import io.ktor.http.content.OutgoingContent;

import io.ktor.util.PlatformUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class RequestHeadersKt {
    /**
     * Fallback User-Agent value used only when neither header source sets one.
     */
    private static final String userAgent = "Ktor client";

    /**
     * Requires a CallContextElement in the continuation's context. When none is found,
     * throwNpe() is called before the cast.
     */
    public static Object currentCallContext(Continuation<? super CoroutineContext> continuation) {
        CoroutineContext.Element element = continuation.getContext().get(CallContextElement.Key);
        if (element == null) {
            Intrinsics.throwNpe();
        }
        return ((CallContextElement) element).getCallContext();
    }

    public static void forEachRequestHeader(final Headers requestHeaders, final OutgoingContent content, final Function2<? super String, ? super String, Unit> block) {
        Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(block, "block");
        final class HeaderForwarder extends Lambda implements Function2 {
            HeaderForwarder() {
                super(2);
            }

            @Override
            public Object invoke(Object key, Object values) {
                this.forward((String) key, (List) values);
                return Unit.INSTANCE;
            }

            public void forward(String key, List<String> values) {
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(values, "values");
                HttpHeaders httpHeaders = HttpHeaders.INSTANCE;
                // Content-Length and Content-Type are dropped here because they are emitted once,
                // from the content, after the loop; a copy set only on the request is never
                // forwarded.
                if (Intrinsics.areEqual(httpHeaders.getContentLength(), key)) {
                    return;
                }
                httpHeaders = HttpHeaders.INSTANCE;
                if (Intrinsics.areEqual(httpHeaders.getContentType(), key)) {
                    return;
                }
                // Multiple values for one name are joined with ";" and no limit; for example,
                // ["a", "b"] becomes "a;b".
                block.invoke(key, kotlin.collections.CollectionsKt.joinToString(values, ";", "", "", -1, "...", null));
            }
        }
        final class HeadersBuilder extends Lambda implements kotlin.jvm.functions.Function1 {
            HeadersBuilder() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.copyHeaders((io.ktor.http.HeadersBuilder) value);
                return Unit.INSTANCE;
            }

            public void copyHeaders(io.ktor.http.HeadersBuilder headers) {
                Intrinsics.checkNotNullParameter(headers, "$receiver");
                // Request headers go in before content headers, so a name present in both carries
                // the request's values first.
                headers.appendAll(requestHeaders);
                headers.appendAll(content.getHeaders());
            }
        }
        // The merged headers are built before any callback runs, so block sees each header name
        // once.
        io.ktor.client.utils.HeadersKt.buildHeaders(new HeadersBuilder()).forEach(new HeaderForwarder());

        // The fallback User-Agent is sent only when neither source has one and the code is not
        // running in a browser.
        if (requestHeaders.get(HttpHeaders.INSTANCE.getUserAgent()) == null && content.getHeaders().get(HttpHeaders.INSTANCE.getUserAgent()) == null && isDebugMode()) {
            block.invoke(HttpHeaders.INSTANCE.getUserAgent(), userAgent);
        }

        // The content's own type takes precedence, and the Content-Type header in the content is
        // used only when it has none.
        HeaderValueWithParameters type = content.getContentType();
        String typeHeader = type == null ? null : type.toString();
        if (typeHeader == null) {
            typeHeader = content.getHeaders().get(HttpHeaders.INSTANCE.getContentType());
        }

        Long length = content.getContentLength();
        // For example, a length of 42 is sent as "42"; a null length falls back to the content's
        // Content-Length header.
        String lengthHeader = length == null ? null : String.valueOf(length);
        if (lengthHeader == null) {
            lengthHeader = content.getHeaders().get(HttpHeaders.INSTANCE.getContentLength());
        }

        // Each of these two headers is emitted at most once and only when a value was found.
        if (typeHeader != null) {
            block.invoke(HttpHeaders.INSTANCE.getContentType(), typeHeader);
        }

        if (lengthHeader != null) {
            block.invoke(HttpHeaders.INSTANCE.getContentLength(), lengthHeader);
        }

    }

    /**
     * True on every platform except the browser.
     */
    private static boolean isDebugMode() {
        return !PlatformUtils.INSTANCE.getIS_BROWSER();
    }
}
