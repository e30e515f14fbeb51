// Stands in for com.facebook.AccessToken of the Facebook Android SDK (its sign-in service is not
// rebuilt): the token the stand-in LoginManager hands out, kept as the current one.
package com.facebook;

public final class AccessToken {
    public static final Companion Companion = new Companion();
    private static AccessToken current;
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public static final class Companion {
        private Companion() {
        }

        public AccessToken getCurrentAccessToken() {
            return current;
        }

        public void setCurrentAccessToken(AccessToken accessToken) {
            current = accessToken;
        }
    }
}
