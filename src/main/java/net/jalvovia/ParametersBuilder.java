package net.jalvovia;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParametersBuilder extends io.ktor.util.StringValuesBuilder {

    public ParametersBuilder(int size) {
        super(true, size);
    }

    public ParametersBuilder(int size, int mask, DefaultConstructorMarker marker) {
        // Bit 0 of mask selects capacity 8 instead of size.
        this((mask & 1) != 0 ? 8 : size);
    }

    public final Parameters build() {
        // Throws when getBuilt() is already true. The message states that one builder yields only
        // one Parameters.
        if (!!getBuilt()) {
            throw new IllegalArgumentException("ParametersBuilder can only build a single Parameters instance".toString());
        } else {
            setBuilt(true);
            return new ParametersImpl(getValues());
        }
    }
}
