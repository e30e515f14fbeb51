/*
 * Completion handler for the permission-revoke request in LoginHelper; on any response, successful
 * or not, it logs the user out of the shared LoginManager.
 */
package app.fblogin;

import com.facebook.login.LoginManager;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import kotlin.jvm.internal.Intrinsics;

final class LogoutCallback implements GraphRequest.Callback {
    public static final LogoutCallback INSTANCE = new LogoutCallback();

    public final void onCompleted(GraphResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LoginManager.getInstance().logOut();
    }

}
