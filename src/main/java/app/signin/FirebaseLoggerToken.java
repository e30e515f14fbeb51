/*
 * Kodein type token that captures FirebaseLogger for bindings and lookups.
 */
package app.signin;

import analytics.FirebaseLogger;

import org.kodein.di.TypeReference;

public final class FirebaseLoggerToken
  extends TypeReference<FirebaseLogger>
{
}
