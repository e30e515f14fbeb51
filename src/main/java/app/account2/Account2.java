/*
 * Holds an immutable account value, a numeric user id paired with a non-null type string, and
 * gives it value equality, a matching hash and a readable text form.
 */
package app.account2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** The domain model for an account: the user id and the account type. */
public final class Account2 {
    private final long userId;

    @NotNull
    private final String type;

    public Account2(long userId, @NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.userId = userId;
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    public final long getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof Account2) {
                Account2 account = (Account2) other;
                // Two accounts are equal only when both the user id and the type match; the type
                // is compared by string content, not by reference.
                if (this.userId == account.userId && Intrinsics.areEqual(this.type, account.type)) {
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
        int result = Long.hashCode(this.userId);
        // Combines both fields so equal accounts hash alike; for userId 5 and type "a", 5 * 31 +
        // 97 gives 252.
        return result * 31 + this.type.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "Account(userId=" + this.userId + ", type=" + this.type + ")";
    }
}
