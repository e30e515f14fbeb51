package app.preview;

import bi.e0_2;

import app.camera3.CameraServiceController;

/**
 * Type argument is CameraServiceController, despite the class name.
 */
public final class BroadcastManagerToken extends e0_2<CameraServiceController> {
}
