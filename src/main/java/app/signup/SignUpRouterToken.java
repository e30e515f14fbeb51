/*
 * Kodein type token for looking up the SignUpRouter binding by type.
 */
package app.signup;

import org.kodein.di.TypeReference;

public final class SignUpRouterToken extends TypeReference<SignUpRouter> {
}
