/*
 * Holds the attribute key under which an engine's capabilities are stored, as a map from
 * capability key to value.
 */
package client.core;

import io.ktor.client.features.HttpTimeout;

import kotlin.collections.SetsKt;

import io.ktor.util.AttributeKey;

import java.util.Map;

public final class EngineCapabilities {
    /**
     * Values are looked up by CapabilityKey, so each capability has at most one entry in the map.
     */
    private static final AttributeKey<Map<CapabilityKey<?>, Object>> capabilitiesKey;

    static {
        capabilitiesKey = new AttributeKey<>("EngineCapabilities");
        // evaluated for its side effects only; the result is discarded
        SetsKt.setOf(HttpTimeout.Feature);
    }

    public static AttributeKey<Map<CapabilityKey<?>, Object>> getCapabilitiesKey() {
        return capabilitiesKey;
    }
}
