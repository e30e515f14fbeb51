/*
 * Kodein type token for CameraServiceController, whatever the class name suggests;
 * CameraViewModelInjector uses it.
 */
package app.preview;

import org.kodein.di.TypeReference;

import app.camera3.CameraServiceController;

public final class BroadcastManagerToken extends TypeReference<CameraServiceController> {
}
