package app.fblogin;

import android.view.View;

import androidx.fragment.app.Fragment;

import ge.l_2;

final class LoginClickListener implements View.OnClickListener {
    private final Fragment fragment;
    LoginClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        // The click only starts login; results arrive through the callback registered in logIn.
        LoginHelper.accessLoginManager(LoginHelper.INSTANCE).j(this.fragment, l_2.j(new String[]{"email", "public_profile"}));
    }
}
