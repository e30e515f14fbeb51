/*
 * Type token naming VideoDetailsContract as the bound type for the view-model binding.
 */
package app.cache.download;

import org.kodein.di.TypeReference;

public final class VideoDetailsContractToken extends TypeReference<VideoDetailsContract> {}
