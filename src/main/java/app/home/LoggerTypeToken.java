/*
 * Type token letting Kodein resolve the FirebaseLogger binding with its type intact.
 */
package app.home;

import analytics.FirebaseLogger;

import org.kodein.di.TypeReference;

public final class LoggerTypeToken extends TypeReference<FirebaseLogger> {
}
