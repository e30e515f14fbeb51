package net.jalvovia;

import qe.m_2;

/**
 * Checked; declared by the QueryParser parse methods.
 */
public final class QueryFormatException extends Exception {

    public QueryFormatException(String message) {
        super(message);
        m_2.g(message, "message");
    }
}
