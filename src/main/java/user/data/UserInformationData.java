/*
 * Holds a user's profile for display: numeric id, names, birth date, email, account type, avatar
 * address and a confirmed flag, all fixed at construction. Equality, hash code and toString cover
 * all eight fields in the same order. First name, last name and email must be non-null; the other
 * reference fields may be null.
 */
package user.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserInformationData {

    static {
        new Companion(null);
    }

    private final String accountType;
    private final String avatarUrl;
    private final boolean confirmed;
    private final String dateOfBirth;
    private final String email;
    private final String firstName;
    /**
     * Checked first in equals, so users with different ids are told apart by one long comparison
     * before any string is compared.
     */
    private final long id;
    private final String lastName;

    public UserInformationData(long id, String firstName, String lastName, String dateOfBirth, String email,
                               String accountType, String avatarUrl, boolean confirmed) {
        // checkNotNullParameter throws on a null argument, naming the parameter, before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.email = email;
        this.accountType = accountType;
        this.avatarUrl = avatarUrl;
        this.confirmed = confirmed;
    }

    public final String getAccountType() {
        return this.accountType;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final boolean isConfirmed() {
        return this.confirmed;
    }

    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final String getEmail() {
        return this.email;
    }

    /**
     * Any mismatch, including in the primitive id or confirmed, gives false; a null or a different
     * type fails the instanceof test and also gives false.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other instanceof UserInformationData) {
            if(this.id == ((UserInformationData)other).id) {
                if(Intrinsics.areEqual(this.firstName, ((UserInformationData)other).firstName)) {
                    if(Intrinsics.areEqual(this.lastName, ((UserInformationData)other).lastName)) {
                        if(Intrinsics.areEqual(this.dateOfBirth, ((UserInformationData)other).dateOfBirth)) {
                            if(Intrinsics.areEqual(this.email, ((UserInformationData)other).email)) {
                                if(Intrinsics.areEqual(this.accountType, ((UserInformationData)other).accountType)) {
                                    if(Intrinsics.areEqual(this.avatarUrl, ((UserInformationData)other).avatarUrl)) {
                                        if(this.confirmed == ((UserInformationData)other).confirmed) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    /**
     * Starts from Long.hashCode(id), which XORs the high and low 32 bits, then multiplies by 31
     * before adding each later field, a null adding 0. The id term is multiplied by 31 seven times
     * in all, so ids 1 and 2 with all else equal give hashes that differ by 31 to the seventh
     * power wrapped to int. confirmed adds 1 or 0 last.
     */
    @Override
    public int hashCode() {
        int v = 0;
        int v1 = (Long.hashCode(this.id) * 0x1F + (this.firstName == null ? 0 : this.firstName.hashCode())) * 0x1F + (this.lastName == null ? 0 : this.lastName.hashCode());
        int v2 = (v1 * 0x1F + (this.dateOfBirth == null ? 0 : this.dateOfBirth.hashCode())) * 0x1F + (this.email == null ? 0 : this.email.hashCode());
        int v3 = ((v2 * 0x1F + (this.accountType == null ? 0 : this.accountType.hashCode())) * 0x1F + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode())) * 0x1F;
        if(this.confirmed) {
            v = 1;
        }
        return v3 + v;
    }

    /**
     * Prints all eight fields in constructor order, for example UserInformationData(id=5,
     * firstName=..., confirmed=true).
     */
    @Override
    public String toString() {
        return "UserInformationData(id=" + this.id + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", dateOfBirth=" + this.dateOfBirth + ", email=" + this.email + ", accountType=" + this.accountType + ", avatarUrl=" + this.avatarUrl + ", confirmed=" + this.confirmed + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
