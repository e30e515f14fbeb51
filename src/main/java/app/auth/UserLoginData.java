/*
 * Carries an email and password pair as an immutable value: both must be non-null at construction,
 * and equality and hashing are defined over exactly those two fields in that order.
 */
package app.auth;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserLoginData {

    private final String email;
    private final String password;

    public UserLoginData(final String email, final String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.email = email;
        this.password = password;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPassword() {
        return password;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, skipping the field comparison.
        if (this != o) {
            if (o instanceof UserLoginData) {
                final UserLoginData other = (UserLoginData)o;
                // Intrinsics.areEqual compares with equals after a null check, so matching is
                // case-sensitive on the raw strings; "A@x" and "a@x" differ.
                if (Intrinsics.areEqual(this.email, other.email)
                    && Intrinsics.areEqual(this.password, other.password))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Field order matters: email*31 + password, so swapping the two strings usually changes
        // the hash.
        int result = (email != null ? email.hashCode() : 0) * 31;
        return result + (password != null ? password.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserLoginData(email=" + email + ", password=" + password + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
    static {
        new Companion(null);
    }
}
