/*
 * Kodein type token for CameraRouter, used in ActivityCameraRouterProvider's lookup.
 */
package app.preview;

import org.kodein.di.TypeReference;

import com.misato.feature.main.ui.camera.CameraRouter;

public final class CameraRouterTypeToken2 extends TypeReference<CameraRouter> {

}
