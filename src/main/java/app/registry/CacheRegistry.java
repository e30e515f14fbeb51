package app.registry;

import java.util.HashMap;

/**
 * Registry with no fields, so every instance behaves identically.
 */
public final class CacheRegistry implements RuntimeSource {

    public CacheRegistry() {
        // the map is created but not kept
        new HashMap<>();
    }
}
