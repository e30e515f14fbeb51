/*
 * Checked exception whose message puts a fixed label before the rejected Content-Type text.
 */
package net.jalvovia;

import kotlin.jvm.internal.Intrinsics;

public final class BadContentTypeException extends Exception {

    public BadContentTypeException(String value) {
        super("Bad Content-Type format: " + value);
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
