package net.jalvovia;

import qe.m_2;

public final class UrlParseException extends IllegalStateException {

    public UrlParseException(String urlString, Throwable cause) {
        // The message embeds the unparsed string, and the cause keeps the underlying failure.
        super("Fail to parse url: " + urlString, cause);
        m_2.g(urlString, "urlString");
        m_2.g(cause, "cause");
    }
}
