/*
 * Closes a coroutine dispatcher when it is also Closeable and ignores any failure while closing.
 */
package client.core;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import java.io.Closeable;

public final class ResourceUtils {
    public static Unit closeQuietly(CoroutineDispatcher resource) {
        // A Unit result means the dispatcher was Closeable, whether or not close succeeded; null
        // means there was nothing to close.
        return closeIfCloseable(resource);
    }

    // returns null when the resource is not closeable; failures while closing are swallowed
    private static Unit closeIfCloseable(CoroutineDispatcher resource) {
        try {
            Closeable closeable = resource instanceof Closeable ? (Closeable) resource : null;
            if (closeable != null) {
                closeable.close();
                return Unit.INSTANCE;
            }
        } catch (Throwable ignored) {
            return Unit.INSTANCE;
        }

        return null;
    }
}
