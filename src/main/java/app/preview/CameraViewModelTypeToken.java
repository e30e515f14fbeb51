package app.preview;

import org.kodein.di.TypeReference;

/**
 * Kodein type token for CameraViewModelProvider, the created type of the tagged factory binding.
 */
public final class CameraViewModelTypeToken extends TypeReference<CameraViewModelProvider> {



}
