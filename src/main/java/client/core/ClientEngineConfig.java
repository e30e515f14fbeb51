/*
 * Engine settings with a proxy, null unless set, and a concurrency level of 4 by default.
 */
package client.core;

import java.net.Proxy;

public class ClientEngineConfig {
    private Proxy proxy;
    private int concurrency = 4;

    public final Proxy getProxy() {
        return this.proxy;
    }

    public final int getConcurrency() {
        return this.concurrency;
    }
}
