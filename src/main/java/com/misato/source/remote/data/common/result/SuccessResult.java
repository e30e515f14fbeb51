package com.misato.source.remote.data.common.result;

/**
 * Successful outcome that carries the data.
 */
public final class SuccessResult<T> extends Result<T> {

    private final T data;

    public SuccessResult(T data) {
        this.data = data;
    }

    public final T getData() {
        return this.data;
    }
}
