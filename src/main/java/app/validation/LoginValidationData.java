/*
 * Bundles the email and password entered for sign-in into one immutable value with content-based
 * equality, hashing and text form, so both fields travel together to whatever validation reads
 * them.
 */
package app.validation;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as a wrapper for Login fields. Provides a single access point for login validation.
 */
public final class LoginValidationData {
    /* User data fields on sign in activity. */
    @NotNull
    private final String email;

    @NotNull
    private final String password;

    @NotNull
    public final String getEmail() {
        return this.email;
    }

    @NotNull
    public final String getPassword() {
        return this.password;
    }

    public LoginValidationData(@NotNull String email, @NotNull String password) {
        // Both fields are rejected when null, so the getters and hashCode can use them without
        // further checks.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.email = email;
        this.password = password;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof LoginValidationData) {
                LoginValidationData data = (LoginValidationData) other;
                if (Intrinsics.areEqual(this.email, data.email) && Intrinsics.areEqual(this.password, data.password)) {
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
        int result = this.email.hashCode();
        // Mixes the email hash and the password hash with the factor 31; two instances holding the
        // same strings always produce the same result.
        return result * 31 + this.password.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "UserLoginValidationData(email=" + this.email + ", password=" + this.password + ")";
    }

    public static final class Companion {
        /**
         * The private constructor keeps Companion from being created outside this class, and it
         * declares no members.
         */
        private Companion() {
        }

    }
}
