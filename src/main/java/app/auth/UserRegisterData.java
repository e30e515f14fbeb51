/*
 * Bundles the five registration fields (first name, last name, date of birth, email and password)
 * as one immutable value. The constructor rejects null for each field before storing any, and
 * equals, hashCode and toString all walk the fields in the same declared order, so two instances
 * are equal only when all five strings match exactly.
 */
package app.auth;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserRegisterData {

    private final String firstName;
    private final String lastName;
    /**
     * Date of birth is kept as a plain string and is neither parsed nor format-checked here, so
     * equality compares its exact text.
     */
    private final String dateOfBirth;
    private final String email;
    private final String password;

    public UserRegisterData(
        final String firstName,
        final String lastName,
        final String dateOfBirth,
        final String email,
        final String password)
    {
        // All five checks happen before any field is set, so the first null argument found aborts
        // construction.
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(dateOfBirth, "dateOfBirth");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.email = email;
        this.password = password;
    }

    public final String getDateOfBirth() {
        return dateOfBirth;
    }

    public final String getEmail() {
        return email;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getPassword() {
        return password;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            // Any argument that is not a UserRegisterData, including null, falls through to false.
            if (o instanceof UserRegisterData) {
                final UserRegisterData
                    other = (UserRegisterData)o;

                if (Intrinsics.areEqual(this.firstName, other.firstName)
                    && Intrinsics.areEqual(this.lastName, other.lastName)
                    && Intrinsics.areEqual(this.dateOfBirth, other.dateOfBirth)
                    && Intrinsics.areEqual(this.email, other.email)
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
        // Builds the hash as a base-31 polynomial, ((((f*31 + l)*31 + d)*31 + e)*31 + p), in int
        // arithmetic that wraps on overflow; reordering these lines would give different hash
        // values.
        int result = (firstName != null ? firstName.hashCode() : 0) * 31;
        result = (result + (lastName != null ? lastName.hashCode() : 0)) * 31;
        result = (result + (dateOfBirth != null ? dateOfBirth.hashCode() : 0)) * 31;
        result = (result + (email != null ? email.hashCode() : 0)) * 31;
        return result + (password != null ? password.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserRegisterData(firstName=" + firstName + ", lastName=" + lastName
            + ", dateOfBirth=" + dateOfBirth + ", email=" + email + ", password=" + password
            + ")";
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
