/*
 * Type token for resolving the untagged FirebaseLogger from the container.
 */
package app.cache.download;

import analytics.FirebaseLogger;

import org.kodein.di.TypeReference;

public final class FirebaseLoggerToken extends TypeReference<FirebaseLogger> {}
