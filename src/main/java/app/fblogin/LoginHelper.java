/*
 * A process-wide singleton that drives the Facebook SDK login flow, sharing one lazily created
 * LoginManager and CallbackManager among all callers. A caller first calls logIn to initialise the
 * SDK and register a LoginResultCallback, binds a button so clicks start the login, and forwards
 * activity results through onActivityResult so that callback can fire. onLogout and onError are
 * static mutable hooks that LoginResultCallback reads at the moment of each outcome; they start as
 * no-op actions.
 */
package app.fblogin;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginHelper
{

    public static final LoginHelper INSTANCE;
    private static final Lazy loginManagerLazy;
    private static final Lazy callbackManagerLazy;
    private static Function0<Unit> onLogout;
    private static Function1<? super FacebookException, Unit> onError;

    private LoginHelper()
    {
    }

    /**
     * Static accessor that lets LoginClickListener, in the same package, reach the private lazy
     * LoginManager.
     */
    public static final LoginManager accessLoginManager(LoginHelper helper) {
          return helper.getLoginManager();
    }

    static {
        INSTANCE = new LoginHelper();
        loginManagerLazy = LazyKt.lazy(LoginManagerHolder.INSTANCE);
        callbackManagerLazy = LazyKt.lazy(CallbackManagerHolder.INSTANCE);
        // These defaults mean getOnLogout and getOnError never return null before a setter runs,
        // and the setters reject null as well.
        onLogout = NoOpAction.INSTANCE;
        onError = NoOpErrorAction.INSTANCE;
    }

    private final LoginManager getLoginManager() {
        return (LoginManager)loginManagerLazy.getValue();
    }

    private final CallbackManager getCallbackManager() {
        return (CallbackManager)callbackManagerLazy.getValue();}

    /**
     * Replaces any click listener the button already had.
     */
    public final void bindLoginButton(Fragment fragment, View button) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(button, "button");
        button.setOnClickListener((View.OnClickListener)(new LoginClickListener(fragment)));
    }

    /**
     * The DELETE on /me/permissions runs asynchronously; when any response arrives, error or not,
     * LogoutCallback logs out of the LoginManager.
     */
    public final void revokePermissions() {
        AccessToken.Companion companion = AccessToken.Companion;
        // When getCurrentAccessToken() is null, no request is sent.
        if (companion.getCurrentAccessToken() == null) {
            return;
        }
        (new GraphRequest(companion.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, LogoutCallback.INSTANCE)).executeAsync();
    }

    public final Function0<Unit> getOnLogout() {
        return onLogout;
    }

    public final void setOnLogout(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        onLogout = action;
    }

    public final Function1<FacebookException, Unit> getOnError() {
        return (Function1<FacebookException, Unit>)onError;
    }

    public final void setOnError(Function1<? super FacebookException, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        onError = action;
    }

    /**
     * Each call registers a new LoginResultCallback on the shared LoginManager; on success
     * onResult receives the access token string.
     */
    public final void logIn(Context context, Function1<? super String, Unit> onResult) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        FacebookSdk.sdkInitialize(context);
        this.getLoginManager().registerCallback(this.getCallbackManager(), new LoginResultCallback(onResult));
    }

    /**
     * Forwards the host's activity result to the CallbackManager, which is how the login outcome
     * reaches the callback registered in logIn.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.getCallbackManager().onActivityResult(requestCode, resultCode, data);
    }
}
