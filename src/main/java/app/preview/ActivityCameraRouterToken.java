package app.preview;

import bi.e0_2;

import com.misato.feature.main.ui.camera.CameraRouter;

/**
 * Same CameraRouter type argument as CameraRouterTypeToken, declared as its own class.
 */
public final class ActivityCameraRouterToken extends e0_2<CameraRouter> {
}
