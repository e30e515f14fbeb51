/*
 * Kodein type token that captures SplashUseCase for bindings and lookups.
 */
package app.signin;

import app.domain.SplashUseCase;

import org.kodein.di.TypeReference;

public final class UseCaseToken
  extends TypeReference<SplashUseCase>
{
}
