package app.preview;

import bi.e0_2;

/**
 * Keeps CameraView as a runtime-readable superclass type argument.
 */
public final class CameraViewTypeToken extends e0_2<CameraView> {



}
