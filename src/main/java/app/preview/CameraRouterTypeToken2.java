package app.preview;

import bi.e0_2;

import com.misato.feature.main.ui.camera.CameraRouter;

/**
 * Another CameraRouter subclass; its type argument survives erasure through getGenericSuperclass.
 */
public final class CameraRouterTypeToken2 extends e0_2<CameraRouter> {

}
