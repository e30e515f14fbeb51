/*
 * Kodein type token that captures SignInRouter for bindings and lookups.
 */
package app.signin;

import org.kodein.di.TypeReference;

public final class SignInRouterToken
  extends TypeReference<SignInRouter>
{
}
