/*
 * Kodein type token that captures SignInViewModel for bindings and lookups.
 */
package app.signin;

import org.kodein.di.TypeReference;

import com.misato.feature.main.ui.signIn.SignInViewModel;

public final class SignInViewModelToken
  extends TypeReference<SignInViewModel>
{
}
