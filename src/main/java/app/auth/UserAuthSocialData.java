/*
 * Holds an immutable account-type and token pair with value semantics: the constructor rejects
 * null for either field, and equals and hashCode both work over the two fields, so two instances
 * built from equal strings are interchangeable as map keys or set members.
 */
package app.auth;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserAuthSocialData {

    private final String accountType;
    private final String token;

    public UserAuthSocialData(final String accountType, final String token) {
        // Both checks run before any assignment, so a null argument throws and no half-built
        // instance exists.
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        Intrinsics.checkNotNullParameter(token, "token");
        this.accountType = accountType;
        this.token = token;
    }

    public final String getAccountType() {
        return accountType;
    }

    public final String getToken() {
        return token;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof UserAuthSocialData) {
                final UserAuthSocialData other = (UserAuthSocialData)o;
                if (Intrinsics.areEqual(this.accountType, other.accountType)
                    && Intrinsics.areEqual(this.token, other.token))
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
        // Combines the field hashes as accountType*31 + token; for example "a" (97) and "b" (98)
        // give 97*31 + 98 = 3105.
        int result = (accountType != null ? accountType.hashCode() : 0) * 31;
        return result + (token != null ? token.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserAuthSocialData(accountType=" + accountType + ", token=" + token + ")";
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
