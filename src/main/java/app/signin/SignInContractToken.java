/*
 * Kodein type token that captures SignInContract for bindings and lookups.
 */
package app.signin;

import org.kodein.di.TypeReference;

public final class SignInContractToken
  extends TypeReference<SignInContract>
{
}
