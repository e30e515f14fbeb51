/*
 * Unchecked exception that carries only a message string.
 */
package app.errors;

public final class ConfigurationException extends RuntimeException {

    public ConfigurationException(String errorMessage) {
        super(errorMessage);
    }

}
