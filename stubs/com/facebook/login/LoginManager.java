// Stands in for com.facebook.login.LoginManager of the Facebook Android SDK (Facebook's sign-in
// service is not rebuilt): logIn signs in the stand-in Facebook user at once, making its access
// token current and handing it to the registered callback, as the real login activity's result
// would.
package com.facebook.login;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    /** The access token of the stand-in Facebook user; each value is a different user. */
    public static String userToken = "facebook-user-token";
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logIn(Fragment fragment, Collection<String> permissions) {
        AccessToken token = new AccessToken(userToken);
        AccessToken.Companion.setCurrentAccessToken(token);
        if (callback != null) {
            callback.onSuccess(new LoginResult(token));
        }
    }

    public void logOut() {
        AccessToken.Companion.setCurrentAccessToken(null);
    }
}
