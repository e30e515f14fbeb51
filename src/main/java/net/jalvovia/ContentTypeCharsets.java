package net.jalvovia;

import net.jalvovia.c_2;
import net.jalvovia.i_2;

import java.nio.charset.Charset;

import qe.m_2;

public final class ContentTypeCharsets {

    /**
     * Returns null when there is no charset parameter. Charset.forName throws for an illegal or
     * unsupported name.
     */
    public static final Charset charset(i_2 headerValue) {
        m_2.g(headerValue, "$this$charset");
        String cc = headerValue.c("charset");

        return cc != null ? Charset.forName(cc) : null;
    }

    public static final c_2 withCharset(c_2 withCharset, java.nio.charset.Charset charset) {
        m_2.g(withCharset, "$this$withCharset");
        m_2.g(charset, "charset");

        // Sets the "charset" parameter from the given charset.
        return withCharset.g("charset", qd.a_2.i(charset));
    }
}
