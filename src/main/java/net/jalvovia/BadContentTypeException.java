package net.jalvovia;

import qe.m_2;

public final class BadContentTypeException extends Exception {

    public BadContentTypeException(String value) {
        // Checked; the rejected value is put into the message.
        super("Bad Content-Type format: " + value);
        m_2.g(value, "value");
    }
}
