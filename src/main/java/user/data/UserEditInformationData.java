/*
 * Holds the values shown or edited on a user profile form as an immutable value object, with
 * field-by-field equality, a matching hash code and a readable toString. First name, last name and
 * email are required; birth date and avatar Uri may be null.
 */
package user.data;

import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserEditInformationData {

    static {
        new Companion(null);
    }

    private final Uri avatarUrl;
    private final boolean confirmed;
    private final String dateOfBirth;
    private final String email;
    private final String firstName;
    private final String lastName;

    public UserEditInformationData(String firstName, String lastName, String dateOfBirth, String email, Uri avatarUrl,
                                   boolean confirmed) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.email = email;
        this.avatarUrl = avatarUrl;
        this.confirmed = confirmed;
    }

    public final Uri getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    /**
     * Compares names, birth date, email, avatar and then confirmed; areEqual uses equals for
     * String and Uri and treats two nulls as equal, so a missing birth date on both sides still
     * matches.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other instanceof UserEditInformationData) {
            if(Intrinsics.areEqual(this.firstName, ((UserEditInformationData)other).firstName)) {
                if(Intrinsics.areEqual(this.lastName, ((UserEditInformationData)other).lastName)) {
                    if(Intrinsics.areEqual(this.dateOfBirth, ((UserEditInformationData)other).dateOfBirth)) {
                        if(Intrinsics.areEqual(this.email, ((UserEditInformationData)other).email)) {
                            if(Intrinsics.areEqual(this.avatarUrl, ((UserEditInformationData)other).avatarUrl)) {
                                if(this.confirmed == ((UserEditInformationData)other).confirmed) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Folds the same six fields in the same order as equals with multiplier 31, a null adding 0,
     * so equal objects always hash alike. confirmed adds 1 or 0 at the very end, so two objects
     * differing only in that flag have hashes exactly 1 apart.
     */
    @Override
    public int hashCode() {
        int v = this.firstName == null ? 0 : this.firstName.hashCode();
        v = (v * 0x1F + (this.lastName == null ? 0 : this.lastName.hashCode())) * 0x1F + (this.dateOfBirth == null ? 0 : this.dateOfBirth.hashCode());
        v = (v * 0x1F + (this.email == null ? 0 : this.email.hashCode())) * 0x1F + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode());
        return v * 0x1F + (this.confirmed ? 1 : 0);
    }

    /**
     * Lists every field by name in constructor order, with nulls printed as "null".
     */
    @Override
    public String toString() {
        return "UserEditInformationData(firstName=" + this.firstName + ", lastName=" + this.lastName + ", dateOfBirth=" + this.dateOfBirth + ", email=" + this.email + ", avatarUrl=" + this.avatarUrl + ", confirmed=" + this.confirmed + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
