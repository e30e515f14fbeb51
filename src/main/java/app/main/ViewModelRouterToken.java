package app.main;

import org.kodein.di.TypeReference;

import app.auth.GoogleAuth;

/**
 * Key for the GoogleAuth passed as MainRouter's second argument.
 */
public final class ViewModelRouterToken extends TypeReference<GoogleAuth> {
}
