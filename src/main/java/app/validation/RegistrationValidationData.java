/*
 * Collects every value entered on a registration form into one immutable value: the names, a birth
 * date split into day, month and year strings, an email and a password each with a confirmation,
 * and a rules-agreement flag. Nothing is parsed or checked here beyond rejecting null strings; the
 * raw text is kept for a separate validation step to read through the getters. Equality, hashing
 * and the text form all cover all ten fields.
 */
package app.validation;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as a wrapper for user fields. Provides a single access point for registration validation.
 */
public final class RegistrationValidationData {
    @NotNull
    private final String firstName;

    @NotNull
    private final String lastName;

    /**
     * The birth date is held as three independent strings, so an out-of-range day such as "31"
     * with month "2" is stored as given.
     */
    @NotNull
    private final String dayOfBirthYear;

    @NotNull
    private final String monthOfBirthYear;

    @NotNull
    private final String birthYear;

    @NotNull
    private final String email;

    /**
     * Kept alongside email so a validator can compare the two entries; nothing here checks that
     * they match.
     */
    @NotNull
    private final String confirmEmail;

    @NotNull
    private final String password;

    @NotNull
    private final String confirmPassword;

    /**
     * The only non-string field, and the one value not checked for null, since a primitive boolean
     * cannot be null.
     */
    private final boolean isUserAgreedWithRules;

    @NotNull
    public final String getFirstName() {
        return this.firstName;
    }

    @NotNull
    public final String getLastName() {
        return this.lastName;
    }

    @NotNull
    public final String getDayOfBirthYear() {
        return this.dayOfBirthYear;
    }

    @NotNull
    public final String getMonthOfBirthYear() {
        return this.monthOfBirthYear;
    }

    @NotNull
    public final String getBirthYear() {
        return this.birthYear;
    }

    @NotNull
    public final String getEmail() {
        return this.email;
    }

    @NotNull
    public final String getConfirmEmail() {
        return this.confirmEmail;
    }

    @NotNull
    public final String getPassword() {
        return this.password;
    }

    @NotNull
    public final String getConfirmPassword() {
        return this.confirmPassword;
    }

    public RegistrationValidationData(
            @NotNull String firstName,
            @NotNull String lastName,
            @NotNull String dayOfBirthYear,
            @NotNull String monthOfBirthYear,
            @NotNull String birthYear,
            @NotNull String email,
            @NotNull String confirmEmail,
            @NotNull String password,
            @NotNull String confirmPassword,
            boolean isUserAgreedWithRules) {
        // Each of the nine strings is checked for null before any field is assigned, so a null
        // argument stops construction.
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(dayOfBirthYear, "dayOfBirthYear");
        Intrinsics.checkNotNullParameter(monthOfBirthYear, "monthOfBirthYear");
        Intrinsics.checkNotNullParameter(birthYear, "birthYear");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(confirmEmail, "confirmEmail");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        this.firstName = firstName;
        this.lastName = lastName;
        this.dayOfBirthYear = dayOfBirthYear;
        this.monthOfBirthYear = monthOfBirthYear;
        this.birthYear = birthYear;
        this.email = email;
        this.confirmEmail = confirmEmail;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.isUserAgreedWithRules = isUserAgreedWithRules;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof RegistrationValidationData) {
                RegistrationValidationData data = (RegistrationValidationData) other;
                // Every field must match, strings by content and the flag by value; a difference
                // in any single field, such as a trailing space in the email, makes the instances
                // unequal.
                if (Intrinsics.areEqual(this.firstName, data.firstName)
                        && Intrinsics.areEqual(this.lastName, data.lastName)
                        && Intrinsics.areEqual(this.dayOfBirthYear, data.dayOfBirthYear)
                        && Intrinsics.areEqual(this.monthOfBirthYear, data.monthOfBirthYear)
                        && Intrinsics.areEqual(this.birthYear, data.birthYear)
                        && Intrinsics.areEqual(this.email, data.email)
                        && Intrinsics.areEqual(this.confirmEmail, data.confirmEmail)
                        && Intrinsics.areEqual(this.password, data.password)
                        && Intrinsics.areEqual(this.confirmPassword, data.confirmPassword)
                        && this.isUserAgreedWithRules == data.isUserAgreedWithRules) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the nine string hashes in declaration order, multiplying by 31 at each step, which
        // wraps silently on int overflow.
        int result = this.firstName.hashCode();
        result = result * 31 + this.lastName.hashCode();
        result = result * 31 + this.dayOfBirthYear.hashCode();
        result = result * 31 + this.monthOfBirthYear.hashCode();
        result = result * 31 + this.birthYear.hashCode();
        result = result * 31 + this.email.hashCode();
        result = result * 31 + this.confirmEmail.hashCode();
        result = result * 31 + this.password.hashCode();
        result = result * 31 + this.confirmPassword.hashCode();
        // The flag adds 1 when true and 0 when false, so two instances differing only in it have
        // hashes exactly 1 apart.
        return result * 31 + (this.isUserAgreedWithRules ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // The text form lists every field in declaration order under the label UserValidationData.
        return "UserValidationData(firstName=" + this.firstName + ", lastName=" + this.lastName
                + ", dayOfBirthYear=" + this.dayOfBirthYear + ", monthOfBirthYear=" + this.monthOfBirthYear
                + ", birthYear=" + this.birthYear + ", email=" + this.email + ", confirmEmail=" + this.confirmEmail
                + ", password=" + this.password + ", confirmPassword=" + this.confirmPassword
                + ", isUserAgreedWithRules=" + this.isUserAgreedWithRules + ")";
    }

    public static final class Companion {
        /**
         * The private constructor means Companion cannot be created from outside this class, and
         * it declares no members.
         */
        private Companion() {
        }

    }
}
