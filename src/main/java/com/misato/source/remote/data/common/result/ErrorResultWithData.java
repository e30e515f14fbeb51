/*
 * Failure result that also carries a field validation error response, so callers get both the
 * Throwable from the parent and the per-field error data.
 */
package com.misato.source.remote.data.common.result;

import com.misato.source.remote.data.response.error.fieldValidationError.FieldValidationErrorResponse;

public final class ErrorResultWithData<T> extends ErrorResult<T> {

    private final FieldValidationErrorResponse data;

    public ErrorResultWithData(Throwable localError, FieldValidationErrorResponse data) {
        super(localError);
        this.data = data;
    }

    public final FieldValidationErrorResponse getData() {
        return this.data;
    }

}
