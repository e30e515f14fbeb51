/*
 * Unchecked exception that carries a FieldValidationError; its message is taken from that error,
 * or is null when the error is null.
 */
package app.errors;

import validation.FieldValidationError;

public final class ApiErrorException extends RuntimeException {

    private final FieldValidationError failure;

    public ApiErrorException(FieldValidationError failure) {
        super(failure != null ? failure.getMessage() : null);
        this.failure = failure;
    }

    public final FieldValidationError getFailure() {
        return this.failure;
    }

}
