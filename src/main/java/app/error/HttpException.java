/*
 * Unchecked exception whose message must be non-null, checked after super runs.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public class HttpException extends RuntimeException {

    public HttpException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
