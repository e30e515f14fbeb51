/*
 * Type token for resolving the untagged PreviewFormatter from the container.
 */
package app.cache.download;

import org.kodein.di.TypeReference;

import format.PreviewFormatter;

public final class LocalMapperToken extends TypeReference<PreviewFormatter> {}
