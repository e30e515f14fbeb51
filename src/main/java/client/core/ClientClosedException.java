/*
 * Error raised when a closed client is used; it keeps an optional cause.
 */
package client.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClientClosedException extends IllegalStateException {
    private final Throwable cause;

    public ClientClosedException(Throwable cause) {
        super("Client already closed");
        this.cause = cause;
    }

    public ClientClosedException(Throwable cause, int mask, DefaultConstructorMarker constructorMarker) {
        // Bit 1 of mask means the cause was left out, so mask 1 yields a null cause and mask 0
        // keeps the given one.
        this((mask & 1) != 0 ? null : cause);
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
