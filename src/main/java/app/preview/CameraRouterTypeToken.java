/*
 * Kodein type token for CameraRouter, used as the singleton's created type in
 * CameraRouterBindings.
 */
package app.preview;

import org.kodein.di.TypeReference;

import com.misato.feature.main.ui.camera.CameraRouter;

public final class CameraRouterTypeToken extends TypeReference<CameraRouter> {
}
