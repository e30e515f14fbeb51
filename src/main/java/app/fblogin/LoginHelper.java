package app.fblogin;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.c_2;
import com.facebook.login.n_2;

import fe.d0_2;
import fe.j_2;
import fe.l_2;

import i2.i_2;
import i2.m_2;
import i2.p_2;
import i2.s_2;

/**
 * Singleton. onLogout and onError are static, so a setter replaces the handler for every caller.
 */
public final class LoginHelper
{

    public static final LoginHelper INSTANCE;
    private static final j_2 loginManagerLazy;
    private static final j_2 callbackManagerLazy;
    private static pe.a_2<d0_2> onLogout;
    private static pe.l_2<? super m_2, d0_2> onError;

    private LoginHelper()
    {
    }

    /**
     * Lets LoginClickListener reach the private getLoginManager().
     */
    public static final n_2 accessLoginManager(LoginHelper helper) {
          return helper.getLoginManager();
    }

    static {
        INSTANCE = new LoginHelper();
        loginManagerLazy = l_2.b(LoginManagerHolder.INSTANCE);
        callbackManagerLazy = l_2.b(CallbackManagerHolder.INSTANCE);
        // No-op defaults keep the handlers non-null before any setter runs.
        onLogout = NoOpAction.INSTANCE;
        onError = NoOpErrorAction.INSTANCE;
    }

    private final n_2 getLoginManager() {
        return (n_2)loginManagerLazy.getValue();
    }

    private final i_2 getCallbackManager() {
        return (i_2)callbackManagerLazy.getValue();}

    public final void bindLoginButton(Fragment fragment, View button) {
        qe.m_2.f(fragment, "fragment");
        qe.m_2.f(button, "button");
        button.setOnClickListener((View.OnClickListener)(new LoginClickListener(fragment)));
    }

    public final void revokePermissions() {
        i2.a_2.c_2 companion = i2.a_2.w;
        // When e() is null, no request is sent.
        if (companion.e() == null) {
            return;
        }
        (new s_2(companion.e(), "/me/permissions/", null, c_2.DELETE, LogoutCallback.INSTANCE, null, 32, null)).j();
    }

    public final pe.a_2<d0_2> getOnLogout() {
        return onLogout;
    }

    public final void setOnLogout(pe.a_2<d0_2> action) {
        qe.m_2.f(action, "<set-?>");
        onLogout = action;
    }

    public final pe.l_2<m_2, d0_2> getOnError() {
        return (pe.l_2<m_2, d0_2>)onError;
    }

    public final void setOnError(pe.l_2<? super m_2, d0_2> action) {
        qe.m_2.f(action, "<set-?>");
        onError = action;
    }

    public final void logIn(Context context, pe.l_2<? super String, d0_2> onResult) {
        qe.m_2.f(context, "context");
        qe.m_2.f(onResult, "onResult");
        p_2.D(context);
        // Registers LoginResultCallback with the callback manager. A button click then starts the
        // login flow.
        this.getLoginManager().p(this.getCallbackManager(), new LoginResultCallback(onResult));
    }

    /**
     * Results reach the callback registered in logIn only through here. The host must forward its
     * own onActivityResult.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.getCallbackManager().a(requestCode, resultCode, data);
    }
}
