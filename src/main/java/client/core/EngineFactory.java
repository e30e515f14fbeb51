package client.core;

import fe.d0_2;

import pe.l_2;

public interface EngineFactory<T extends ClientEngineConfig> {
    /**
     * The block is given a config of type T to adjust.
     */
    ClientEngine install(l_2<? super T, d0_2> block);
}
