package net.jalvovia;

import qe.g_2;

public final class ParametersBuilder extends ld.t_2 {

    public ParametersBuilder(int size) {
        super(true, size);
    }

    public ParametersBuilder(int size, int mask, g_2 marker) {
        // Bit 0 of mask selects capacity 8 instead of size.
        this((mask & 1) != 0 ? 8 : size);
    }

    public final Parameters build() {
        // Throws when i() is already true. The message states that one builder yields only one
        // Parameters.
        if (!!i()) {
            throw new IllegalArgumentException("ParametersBuilder can only build a single Parameters instance".toString());
        } else {
            m(true);
            return new ParametersImpl(j());
        }
    }
}
