/*
 * Kodein type token that captures SignInViewModelFactory for bindings and lookups.
 */
package app.signin;

import org.kodein.di.TypeReference;

public final class SignInViewModelFactoryToken
  extends TypeReference<SignInViewModelFactory>
{
}
