/*
 * Holds a coroutine name labelled "call-context" and a check that rejects requests carrying any
 * header Ktor lists as unsafe.
 */
package client.core;

import io.ktor.client.request.HttpRequestData;

import kotlinx.coroutines.CoroutineName;

import io.ktor.http.UnsafeHeaderException;
import io.ktor.http.HttpHeaders;

import io.ktor.util.StringValues;

public final class CallContextKt {
    private static final CoroutineName callContextKey = new CoroutineName("call-context");

    public static CoroutineName getCallContextKey() {
        return callContextKey;
    }

    public static final void verifyHeaders(HttpRequestData content) {
        assertNoForbiddenHeaders(content);
    }

    // throws for the first listed header that is present in the request
    private static void assertNoForbiddenHeaders(HttpRequestData content) {
        StringValues headers = content.getHeaders();
        for (String name : HttpHeaders.INSTANCE.getUnsafeHeadersList()) {
            if (headers.contains(name)) {
                // Only the first match is reported; for example, a request with two unsafe headers
                // throws for whichever comes first in Ktor's list.
                throw new UnsafeHeaderException(name);
            }
        }
    }
}
