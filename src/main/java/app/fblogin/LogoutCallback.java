package app.fblogin;

import com.facebook.login.n_2;

import i2.s_2;
import i2.v_2;

import qe.m_2;

final class LogoutCallback implements s_2.b_2 {
    public static final LogoutCallback INSTANCE = new LogoutCallback();

    public final void b(v_2 it) {
        m_2.f(it, "it");
        // The response content is unused beyond the check.
        n_2.e().l();
    }

}
