/*
 * Immutable holder for a user's profile fields, set once in the constructor and read through
 * getters. The class defines no equals, hashCode or toString of its own, so instances compare by
 * identity.
 */
package app.local;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {

    private final long id;
    private final String firstName;
    private final String lastName;
    private final String dateOfBirth;
    private final String email;
    private final String avatarUrl;
    private final boolean verified;

    /**
     * Holds no state. Its private constructor is reached only through the public one that takes a
     * DefaultConstructorMarker, whose argument is ignored.
     */
    public static final class UserProfileDefaults {
        private UserProfileDefaults() {
        }

        public UserProfileDefaults(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // Runs once when the class loads and builds a single UserProfileDefaults that is never
        // stored.
        new UserProfileDefaults(null);
    }

    /**
     * avatarUrl is the only String argument not passed to Intrinsics.f.
     */
    public UserProfile(long id, String firstName, String lastName, String dateOfBirth, String email, String avatarUrl, boolean verified) {
        // A null in any of these four strings fails here, before a field is set; verified is a
        // primitive and needs no check.
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(dateOfBirth, "dateOfBirth");
        Intrinsics.checkNotNullParameter(email, "email");
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.email = email;
        this.avatarUrl = avatarUrl;
        this.verified = verified;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final String getDateOfBirth() {
        return dateOfBirth;
    }

    public final String getEmail() {
        return email;
    }

    public final boolean isVerified() {
        return verified;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final long getId() {
        return id;
    }

    public final String getLastName() {
        return lastName;
    }
}
