/*
 * Kodein type token for CameraRouter, naming the ActivityRouter provider's created type.
 */
package app.preview;

import org.kodein.di.TypeReference;

import com.misato.feature.main.ui.camera.CameraRouter;

public final class ActivityCameraRouterToken extends TypeReference<CameraRouter> {
}
