package app.validation;

/** Identifies a user input field. */
public enum UserField {
    /**
     * Reordering these constants changes each one's ordinal() value.
     */
    FIRST_NAME,
    LAST_NAME,
    DATE,
    EMAIL,
    CONFIRM_EMAIL,
    PASSWORD,
    CONFIRM_PASSWORD
}
