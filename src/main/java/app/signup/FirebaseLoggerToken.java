/*
 * Kodein type token for looking up the FirebaseLogger binding by type.
 */
package app.signup;

import analytics.FirebaseLogger;

import org.kodein.di.TypeReference;

public final class FirebaseLoggerToken extends TypeReference<FirebaseLogger> {
}
