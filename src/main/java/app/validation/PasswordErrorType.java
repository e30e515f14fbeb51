package app.validation;

/** Selects the password field whose error text is cleared. */
public enum PasswordErrorType {
    /**
     * Each constant maps to one message field in PasswordValidator.clearError.
     */
    CURRENT_PASSWORD,
    NEW_PASSWORD,
    CONFIRM_PASSWORD
}
