package client.core;

import fe.d0_2;

import net.jalvovia.i_2;
import net.jalvovia.k_2;
import net.jalvovia.o_2;

import jd.a_2;

import ld.q_2;

import pe.p_2;

import qe.m_2;
import qe.n_2;

import java.util.List;

public final class RequestHeadersKt {
    private static final String userAgent = "Ktor client";

    /**
     * Requires a CallContextElement in the continuation's context. When none is found, m_2.n() is
     * called before the cast.
     */
    public static Object currentCallContext(ie.d_2<? super ie.g_2> continuation) {
        ie.g_2.b_2 element = continuation.getContext().get(CallContextElement.Key);
        if (element == null) {
            m_2.n();
        }
        return ((CallContextElement) element).getCallContext();
    }

    public static void forEachRequestHeader(final k_2 requestHeaders, final a_2 content, final p_2<? super String, ? super String, d0_2> block) {
        m_2.g(requestHeaders, "requestHeaders");
        m_2.g(content, "content");
        m_2.g(block, "block");
        final class HeaderForwarder extends n_2 implements p_2 {
            HeaderForwarder() {
                super(2);
            }

            @Override
            public Object invoke(Object key, Object values) {
                this.forward((String) key, (List) values);
                return d0_2.a;
            }

            public void forward(String key, List<String> values) {
                m_2.g(key, "key");
                m_2.g(values, "values");
                o_2 httpHeaders = o_2.l;
                // The length and type headers are skipped here because they are sent once at the
                // end, preferring the content's own values.
                if (m_2.b(httpHeaders.f(), key)) {
                    return;
                }
                httpHeaders = o_2.l;
                if (m_2.b(httpHeaders.g(), key)) {
                    return;
                }
                // Several values for one header are joined with ';', so ["a", "b"] becomes "a;b".
                block.invoke(key, ge.l_2.a0(values, ";", null, null, 0, null, null, 62, null));
            }
        }
        final class HeadersBuilder extends n_2 implements pe.l_2 {
            HeadersBuilder() {
                super(1);
            }

            @Override
            public Object u(Object value) {
                this.copyHeaders((hd.l_2) value);
                return d0_2.a;
            }

            public void copyHeaders(hd.l_2 headers) {
                m_2.g(headers, "$receiver");
                // Request headers go in before the content's own headers.
                headers.c(requestHeaders);
                headers.c(content.c());
            }
        }
        gd.d_2.a(new HeadersBuilder()).b(new HeaderForwarder());

        // The default user agent is sent only when neither the request nor the content sets that
        // header and isDebugMode() is true.
        if (requestHeaders.a(o_2.l.j()) == null && content.c().a(o_2.l.j()) == null && isDebugMode()) {
            block.invoke(o_2.l.j(), userAgent);
        }

        i_2 type = content.b();
        String typeHeader = type == null ? null : type.toString();
        // When the content has no type of its own, the type header from the content's headers is
        // used.
        if (typeHeader == null) {
            typeHeader = content.c().a(o_2.l.g());
        }

        // A length of 512 gives the value "512". With no length the content's header is used, and
        // if that is missing too, nothing is sent.
        Long length = content.a();
        String lengthHeader = length == null ? null : String.valueOf(length);
        if (lengthHeader == null) {
            lengthHeader = content.c().a(o_2.l.f());
        }

        if (typeHeader != null) {
            block.invoke(o_2.l.g(), typeHeader);
        }

        if (lengthHeader != null) {
            block.invoke(o_2.l.f(), lengthHeader);
        }

    }

    private static boolean isDebugMode() {
        return !q_2.b.a();
    }
}
