/*
 * Type token for resolving the untagged Context from the Kodein container.
 */
package app.cache.download;

import android.content.Context;

import org.kodein.di.TypeReference;

public final class ContextToken extends TypeReference<Context> {}
