package app.error;

import qe.m_2;

/**
 * Unchecked, so callers need not declare it.
 */
public class HttpException extends RuntimeException {

    public HttpException(String message) {
        super(message);
        m_2.g(message, "message");
    }
}
