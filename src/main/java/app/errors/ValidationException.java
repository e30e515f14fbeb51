/*
 * Unchecked exception that carries only a message string.
 */
package app.errors;

public final class ValidationException extends RuntimeException {

    public ValidationException(String errorMessage) {
        super(errorMessage);
    }

}
