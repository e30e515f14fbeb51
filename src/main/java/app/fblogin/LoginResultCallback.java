/*
 * Receives the outcome of a login started through LoginHelper and routes it to the caller's
 * onResult or to LoginHelper's current hooks. A cancel goes to onLogout and an error to onError.
 * On success it first sends an asynchronous profile request and calls onResult with the access
 * token string only when that request returns a profile object, so the result arrives later, on
 * the request's completion, not inside onSuccess.
 */
package app.fblogin;

import android.os.Bundle;

import kotlin.Unit;

import com.facebook.login.LoginResult;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultCallback implements FacebookCallback<LoginResult> {
    private final Function1 onResult;

    LoginResultCallback(Function1 onResult) {
        this.onResult = onResult;
    }

    public void onCancel() {
        // Hooks are read at call time, so a setOnLogout made after logIn still takes effect.
        LoginHelper.INSTANCE.getOnLogout().invoke();
    }

    public void onError(FacebookException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        LoginHelper.INSTANCE.getOnError().invoke(error);
    }

    public void onSuccess(final LoginResult loginResult) {
        Intrinsics.checkNotNullParameter(loginResult, "loginResult");
        GraphRequest request = GraphRequest.Companion.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback()
        {
            public final void onCompleted(JSONObject object, GraphResponse response)
            {
                // A null object reports an error instead of a result.
                if (object != null) {
                    try {
                        if (false) {
                            throw new JSONException("");
                        } else {
                            // A NullPointerException raised here, including one thrown inside
                            // onResult, is printed and swallowed rather than passed to onError.
                            LoginResultCallback.this.onResult.invoke(loginResult.getAccessToken().getToken());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Calls this callback's own onError, so a failed profile request reaches
                    // LoginHelper's onError hook the same way a login error does.
                    LoginResultCallback.this.onError(new FacebookException("Profile request failed"));
                }
            }
        });
        Bundle parameters = new Bundle();
        // The value passed to onResult comes from loginResult.getAccessToken().getToken(), not from these response
        // fields.
        parameters.putString("fields", "id, name, email, gender, birthday");
        Unit unit = Unit.INSTANCE;
        // Parameters must be set before executeAsync so the sent request carries the fields list.
        request.setParameters(parameters);
        request.executeAsync();
    }

}
