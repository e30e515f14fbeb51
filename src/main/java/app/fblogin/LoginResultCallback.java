package app.fblogin;

import android.os.Bundle;

import fe.d0_2;

import h3.c_2;

import i2.k_2;
import i2.m_2;
import i2.s_2;
import i2.v_2;

import org.json.JSONException;
import org.json.JSONObject;

import pe.l_2;

/**
 * onLogout and onError are read from LoginHelper at call time, so later setters take effect.
 */
public final class LoginResultCallback implements k_2<c_2> {
    private final l_2 onResult;

    LoginResultCallback(l_2 onResult) {
        this.onResult = onResult;
    }

    public void a() {
        LoginHelper.INSTANCE.getOnLogout().a();
    }

    public void c(m_2 error) {
        qe.m_2.f(error, "error");
        LoginHelper.INSTANCE.getOnError().u(error);
    }

    public void b(final c_2 loginResult) {
        qe.m_2.f(loginResult, "loginResult");
        s_2 request = s_2.t.w(loginResult.a(), new s_2.d_2()
        {
            public final void a(JSONObject object, v_2 response)
            {
                // A null object skips onResult, so the caller gets no result.
                if (object != null) {
                    try {
                        if (false) {
                            throw new JSONException("");
                        } else {
                            LoginResultCallback.this.onResult.u(loginResult.a().A());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        Bundle parameters = new Bundle();
        // The value passed to onResult comes from loginResult.a().A(), not from these response
        // fields.
        parameters.putString("fields", "id, name, email, gender, birthday");
        d0_2 unit = d0_2.a;
        request.F(parameters);
        request.j();
    }

}
