package app.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

/** Gives the configured Google sign-in client. */
public interface GoogleAuth {
    GoogleSignInClient getClient(Context context);
}
