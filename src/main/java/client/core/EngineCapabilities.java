package client.core;

import dd.p_2;

import ge.k0_2;

import java.util.Map;

public final class EngineCapabilities {
    private static final ld.a_2<Map<CapabilityKey<?>, Object>> capabilitiesKey;

    static {
        // Created once in the static block, so every caller gets the same key instance.
        capabilitiesKey = new ld.a_2<>("EngineCapabilities");
        // evaluated for its side effects only; the result is discarded
        k0_2.a(p_2.e);
    }

    public static ld.a_2<Map<CapabilityKey<?>, Object>> getCapabilitiesKey() {
        return capabilitiesKey;
    }
}
