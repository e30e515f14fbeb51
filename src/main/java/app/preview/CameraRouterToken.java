package app.preview;

import bi.e0_2;

import com.misato.feature.main.ui.camera.CameraRouter;

/**
 * Fourth lookup in CameraViewModelInjector; carries CameraRouter as superclass type argument.
 */
public final class CameraRouterToken extends e0_2<CameraRouter> {
}
