package network.auth;

/**
 * Authorization settings handed to {@link AuthInterceptorImpl}; it reads none of them.
 */
public final class AuthConfig {
}
