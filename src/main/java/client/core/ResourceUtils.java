package client.core;

import fe.d0_2;

import fh.h0_2;

import java.io.Closeable;

public final class ResourceUtils {
    public static d0_2 closeQuietly(h0_2 resource) {
        return closeIfCloseable(resource);
    }

    // returns null when the resource is not closeable; failures while closing are swallowed
    private static d0_2 closeIfCloseable(h0_2 resource) {
        try {
            Closeable closeable = resource instanceof Closeable ? (Closeable) resource : null;
            if (closeable != null) {
                closeable.close();
                return d0_2.a;
            }
        } catch (Throwable ignored) {
            // A failed close returns the same value as a successful one, so callers cannot tell
            // the two apart.
            return d0_2.a;
        }

        return null;
    }
}
