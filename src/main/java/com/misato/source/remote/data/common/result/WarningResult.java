/*
 * Result that pairs data with a warning Throwable; unlike ErrorResult, it keeps the data along
 * with the problem.
 */
package com.misato.source.remote.data.common.result;

public final class WarningResult<T> extends Result<T> {

    private final T data;
    private final Throwable warning;

    public WarningResult(T data, Throwable warning) {
        this.data = data;
        this.warning = warning;
    }

    public final T getData() {
        return this.data;
    }

    public final Throwable getWarning() {
        return this.warning;
    }

}
