/*
 * Type token for resolving the untagged Resources from the container.
 */
package app.cache.download;

import android.content.res.Resources;

import org.kodein.di.TypeReference;

public final class ResourcesToken extends TypeReference<Resources> {}
