package client.core;

import ed.d_2;

import fh.l0_2;

import net.jalvovia.m0_2;
import net.jalvovia.o_2;

import ld.s_2;

public final class CallContextKt {
    /**
     * Single shared key, created once when the class loads.
     */
    private static final l0_2 callContextKey = new l0_2("call-context");

    public static l0_2 getCallContextKey() {
        return callContextKey;
    }

    public static final void verifyHeaders(d_2 content) {
        assertNoForbiddenHeaders(content);
    }

    // throws for the first listed header that is present in the request
    private static void assertNoForbiddenHeaders(d_2 content) {
        s_2 headers = content.e();
        // Names are checked in list order, so only the first forbidden header found is reported.
        for (String name : o_2.l.i()) {
            if (headers.e(name)) {
                throw new m0_2(name);
            }
        }
    }
}
