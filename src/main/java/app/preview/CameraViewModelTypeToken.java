package app.preview;

import bi.e0_2;

/**
 * Keeps CameraViewModelProvider, the type CameraViewModelInjector returns, as superclass type
 * argument.
 */
public final class CameraViewModelTypeToken extends e0_2<CameraViewModelProvider> {



}
