/*
 * Checked exception named in QueryParser's throws clauses; its message must be non-null.
 */
package net.jalvovia;

import kotlin.jvm.internal.Intrinsics;

public final class QueryFormatException extends Exception {

    public QueryFormatException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
