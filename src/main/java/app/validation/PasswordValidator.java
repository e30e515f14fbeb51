/*
 * Checks the three fields of a password change (current, new and confirmation) and reports each
 * failure as a localized message pushed into a per-field LiveData that a user interface can
 * observe. validate is the entry point: it first clears all three messages, trims the inputs, then
 * runs the three field checks so that every failing field gets its own message. Each check sets at
 * most one message, choosing the first rule that fails, and never sets null itself. Within this
 * class, only clearErrors and clearError reset a message to null.
 */
package app.validation;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import app.ids.StringIds;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/** Validates the fields of a password change. */
public final class PasswordValidator {
    /* Error text values used in user interface */
    private final MutableLiveData<String> newPasswordError;

    @NotNull
    private final MutableLiveData<String> currentPasswordError;

    @NotNull
    private final MutableLiveData<String> confirmPasswordError;
    /**
     * Source of the localized strings looked up by the ids in StringIds when a check fails.
     */
    private final Resources resources;

    @NotNull
    public final MutableLiveData<String> getCurrentPasswordError() {
        return this.currentPasswordError;
    }

    @NotNull
    public final MutableLiveData<String> getConfirmPasswordError() {
        return this.confirmPasswordError;
    }

    @NotNull
    public final MutableLiveData<String> getNewPasswordError() {
        return this.newPasswordError;
    }

    public final boolean validateConfirmPassword(
            @NotNull String newPassword, @NotNull String newPasswordConfirm) {
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(newPasswordConfirm, "newPasswordConfirm");
        // The confirmation is valid only when it is non-empty and equal to the new password; an
        // empty confirmation is reported as an empty field even when the new password is empty
        // too.
        boolean isValid = (newPasswordConfirm.length() > 0) & Intrinsics.areEqual(newPassword, newPasswordConfirm);
        if (!isValid) {
            if (newPasswordConfirm.length() == 0) {
                MutableLiveData errorData = this.confirmPasswordError;
                Resources res = this.resources;
                int messageId = StringIds.EMPTY_FIELD;
                errorData.setValue(res.getString(messageId));
            } else if (!Intrinsics.areEqual(newPassword, newPasswordConfirm)) {
                MutableLiveData errorData = this.confirmPasswordError;
                Resources res = this.resources;
                int messageId = StringIds.PASSWORD_MISMATCH;
                errorData.setValue(res.getString(messageId));
            }
        }

        return isValid;
    }

    public final boolean validateCurrentPassword(@NotNull String currentPassword) {
        Intrinsics.checkNotNullParameter(currentPassword, "newPassword");
        // At least 8 characters, containing a letter and a digit
        boolean isValid = currentPassword.length() > 0
                && new Regex("^(?=.*.)(?=.*[A-Za-z])(?=.*\\d).{8,}$").matches(currentPassword);
        // An empty value gets the empty-field message; anything else that fails the pattern, for
        // example "abcdefgh" with no digit or "abc1" with only four characters, gets the format
        // message.
        if (!isValid) {
            if (currentPassword.length() == 0) {
                MutableLiveData errorData = this.currentPasswordError;
                Resources res = this.resources;
                int messageId = StringIds.EMPTY_FIELD;
                errorData.setValue(res.getString(messageId));
            } else if (!new Regex("^(?=.*.)(?=.*[A-Za-z])(?=.*\\d).{8,}$").matches(currentPassword)) {
                MutableLiveData errorData = this.currentPasswordError;
                Resources res = this.resources;
                int messageId = StringIds.PASSWORD_FORMAT;
                errorData.setValue(res.getString(messageId));
            }
        }

        return isValid;
    }

    public final boolean validateNewPassword(
            @NotNull String newPassword, @NotNull String currentPassword) {
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
        // Valid only when non-empty, matching the format pattern and differing from the current
        // password; the comparison is exact, so values differing only in letter case count as
        // different.
        boolean isValid =
                newPassword.length() > 0
                        && new Regex("^(?=.*.)(?=.*[A-Za-z])(?=.*\\d).{8,}$").matches(newPassword)
                        && !Intrinsics.areEqual(newPassword, currentPassword);
        // Rules are checked in order, so only the first failure is shown: "abcdefg1" checked
        // against a current value of "abcdefg1" passes the format check and gets the
        // same-as-current message.
        if (!isValid) {
            if (newPassword.length() == 0) {
                MutableLiveData errorData = this.newPasswordError;
                Resources res = this.resources;
                int messageId = StringIds.EMPTY_FIELD;
                errorData.setValue(res.getString(messageId));
            } else if (!new Regex("^(?=.*.)(?=.*[A-Za-z])(?=.*\\d).{8,}$").matches(newPassword)) {
                MutableLiveData errorData = this.newPasswordError;
                Resources res = this.resources;
                int messageId = StringIds.PASSWORD_FORMAT;
                errorData.setValue(res.getString(messageId));
            } else if (Intrinsics.areEqual(newPassword, currentPassword)) {
                MutableLiveData errorData = this.newPasswordError;
                Resources res = this.resources;
                int messageId = StringIds.PASSWORD_SAME_AS_CURRENT;
                errorData.setValue(res.getString(messageId));
            }
        }

        return isValid;
    }

    public final boolean validate(
            @NotNull String currentPassword,
            @NotNull String newPassword,
            @NotNull String newPasswordConfirm) {
        Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(newPasswordConfirm, "newPasswordConfirm");
        // Clearing first removes messages left from an earlier attempt, since the checks below
        // only ever set messages on failure.
        this.clearErrors();
        String trimmedPass = StringsKt.trim(newPassword).toString();
        // Both values are trimmed before comparing, so " abcdefg1 " is treated as equal to a
        // current password of "abcdefg1".
        boolean isNewPasswordValid = this.validateNewPassword(trimmedPass, StringsKt.trim(currentPassword).toString());
        String trimmedVal = StringsKt.trim(currentPassword).toString();
        // The non-short-circuit & makes all three checks run even after one fails, so every
        // failing field shows its message at once.
        return this.validateCurrentPassword(trimmedVal)
                & isNewPasswordValid
                & this.validateConfirmPassword(
                StringsKt.trim(newPassword).toString(), StringsKt.trim(newPasswordConfirm).toString());
    }

    /**
     * Use these methods to control when to clear error text values. E.g. when confirming the
     * action.
     */

    private void clearErrors() {
        this.currentPasswordError.setValue(null);
        this.newPasswordError.setValue(null);
        this.confirmPasswordError.setValue(null);
    }

    /**
     * Resets only the message of the selected field to null, leaving the other two as they are.
     */
    public final void clearError(@NotNull PasswordErrorType errorType) {
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        MutableLiveData data;
        switch (errorType) {
            case CURRENT_PASSWORD:
                data = this.currentPasswordError;
                break;
            case NEW_PASSWORD:
                data = this.newPasswordError;
                break;
            case CONFIRM_PASSWORD:
                data = this.confirmPasswordError;
                break;
            default:
                return;
        }

        data.setValue(null);
    }

    /**
     * The three messages start with no value, which observers read as null, the same state
     * clearErrors restores. LiveData.setValue requires the main thread, so every method here that
     * sets a message must be called from it.
     */
    public PasswordValidator(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
        this.newPasswordError = new MutableLiveData();
        this.currentPasswordError = new MutableLiveData();
        this.confirmPasswordError = new MutableLiveData();
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
