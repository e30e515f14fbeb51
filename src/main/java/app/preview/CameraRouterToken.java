/*
 * Kodein type token for CameraRouter, used in CameraViewModelInjector's lookup.
 */
package app.preview;

import org.kodein.di.TypeReference;

import com.misato.feature.main.ui.camera.CameraRouter;

public final class CameraRouterToken extends TypeReference<CameraRouter> {
}
