package app.preview;

import bi.e0_2;

import com.misato.feature.main.ui.camera.CameraRouter;

/**
 * This concrete subclass keeps CameraRouter as a generic superclass argument, readable at runtime
 * despite erasure.
 */
public final class CameraRouterTypeToken extends e0_2<CameraRouter> {
}
