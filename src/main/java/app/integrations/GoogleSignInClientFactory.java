/*
 * Builds a Google sign-in client that requests basic identity, email, profile and birthday-read
 * scopes, plus an ID token and a server auth code. Every call builds a new client with fresh
 * options for the context passed in.
 */
package app.integrations;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Scope;
import com.misato.R;

import org.jetbrains.annotations.NotNull;

import app.auth.GoogleAuth;

/**
 * Provides and configures {@link GoogleSignInClient}
 */
public final class GoogleSignInClientFactory implements GoogleAuth {
    @Override
    @NotNull
    public GoogleSignInClient getClient(@NotNull Context activity) {
        Scope plusMe = new Scope(Scopes.PLUS_ME);
        Scope email = new Scope(Scopes.EMAIL);
        Scope profile = new Scope(Scopes.PROFILE);
        Scope birthday = new Scope("https://www.googleapis.com/auth/user.birthday.read");

        // The same web client ID string resource serves both the ID token request and the server
        // auth code request; requestEmail repeats the email scope already listed.
        GoogleSignInClient signInClient = GoogleSignIn.getClient(activity, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(plusMe, email, profile, birthday)
                .requestId()
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .requestServerAuthCode(activity.getString(R.string.default_web_client_id))
                .requestEmail()
                .build());

        return signInClient;
    }
}
