/*
 * Extends AbstractAccountAuthenticator without keeping any state. None of the methods read their
 * arguments or call back the AccountAuthenticatorResponse. Every method except getAuthTokenLabel
 * returns a bundle with no entries.
 */
package app.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// Placeholder authenticator: every operation answers with an empty result.
public final class AccountAuthenticator extends AbstractAccountAuthenticator {
  static {
    // Builds one companion instance when the class loads and keeps no reference to it.
    new AccountAuthenticator.AuthenticatorCompanion(null);
  }

  public AccountAuthenticator(Context context) {
    super(context);
    // Java requires the super call first, so the null check on context runs after
    // AbstractAccountAuthenticator has already received it.
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @Override
  public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] strings, Bundle options) {
    Bundle emptyBundle = Bundle.EMPTY;
    // Bundle.EMPTY is a single shared instance, so each method here that returns it hands every
    // caller the same object.
    Intrinsics.checkNotNullExpressionValue(emptyBundle, "Bundle.EMPTY");
    return emptyBundle;
  }

  @Override
  public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
    Bundle emptyBundle = Bundle.EMPTY;
    Intrinsics.checkNotNullExpressionValue(emptyBundle, "Bundle.EMPTY");
    return emptyBundle;
  }

  @Override
  public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle bundle) {
    Bundle emptyBundle = Bundle.EMPTY;
    Intrinsics.checkNotNullExpressionValue(emptyBundle, "Bundle.EMPTY");
    return emptyBundle;
  }

  @Override
  public String getAuthTokenLabel(String authTokenType) {
    // The label is the same for every authTokenType, including null.
    return "default_label";
  }

  @Override
  public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle bundle) {
    // Unlike the other methods, this returns a new Bundle, so each caller gets its own instance.
    return new Bundle();
  }

  @Override
  public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle bundle) {
    Bundle emptyBundle = Bundle.EMPTY;
    Intrinsics.checkNotNullExpressionValue(emptyBundle, "Bundle.EMPTY");
    return emptyBundle;
  }

  @Override
  public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] strings) {
    Bundle emptyBundle = Bundle.EMPTY;
    Intrinsics.checkNotNullExpressionValue(emptyBundle, "Bundle.EMPTY");
    return emptyBundle;
  }

  /**
   * Has no fields or methods; the marker constructor only delegates to the private one.
   */
  public static final class AuthenticatorCompanion {
    private AuthenticatorCompanion() {}

    public AuthenticatorCompanion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
