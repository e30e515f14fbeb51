/*
 * Click handler installed by LoginHelper.bindLoginButton; each click starts a login from the bound
 * fragment, asking for the email and public_profile permissions through the shared LoginManager.
 */
package app.fblogin;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

final class LoginClickListener implements View.OnClickListener {
    private final Fragment fragment;
    LoginClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        LoginHelper.accessLoginManager(LoginHelper.INSTANCE).logIn(this.fragment, CollectionsKt.listOf(new String[]{"email", "public_profile"}));
    }
}
