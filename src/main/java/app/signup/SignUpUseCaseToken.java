/*
 * Kodein type token for the SplashUseCase binding used by sign-up.
 */
package app.signup;

import app.domain.SplashUseCase;

import org.kodein.di.TypeReference;

public final class SignUpUseCaseToken extends TypeReference<SplashUseCase> {
}
