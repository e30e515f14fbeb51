package app.preview;

import org.kodein.di.TypeReference;

/**
 * Kodein type token for CameraView, the bound type served from the activity's ViewModel store.
 */
public final class CameraViewTypeToken extends TypeReference<CameraView> {



}
