/*
 * Kodein type token for the SignUpViewModelFactory produced by the provider.
 */
package app.signup;

import org.kodein.di.TypeReference;

public final class SignUpViewModelFactoryToken extends TypeReference<SignUpViewModelFactory> {
}
