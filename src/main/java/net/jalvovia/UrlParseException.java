/*
 * Unchecked failure whose message puts a fixed label before the URL text and which keeps the
 * non-null underlying cause.
 */
package net.jalvovia;

import kotlin.jvm.internal.Intrinsics;

public final class UrlParseException extends IllegalStateException {

    public UrlParseException(String urlString, Throwable cause) {
        super("Fail to parse url: " + urlString, cause);
        Intrinsics.checkNotNullParameter(urlString, "urlString");
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
