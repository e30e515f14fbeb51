/*
 * Type token giving VideoDetailsViewModelFactory as the factory Provider's created type.
 */
package app.cache.download;

import org.kodein.di.TypeReference;

public final class VideoDetailsViewModelFactoryToken extends TypeReference<VideoDetailsViewModelFactory> {}
