/*
 * Kodein type token for the SignUpViewModel produced by the creator.
 */
package app.signup;

import com.misato.feature.main.ui.signup.SignUpViewModel;

import org.kodein.di.TypeReference;

public final class SignUpViewModelToken extends TypeReference<SignUpViewModel> {
}
