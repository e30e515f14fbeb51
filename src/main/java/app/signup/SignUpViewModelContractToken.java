/*
 * Kodein type token used to bind and resolve the SignUpViewModelContract.
 */
package app.signup;

import org.kodein.di.TypeReference;

public final class SignUpViewModelContractToken extends TypeReference<SignUpViewModelContract> {
}
