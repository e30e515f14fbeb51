/*
 * Failure variant of Result that holds the Throwable describing the failure.
 */
package com.misato.source.remote.data.common.result;

public class ErrorResult<T> extends Result<T> {

    private final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }

    public final Throwable getError() {
        return error;
    }
}
