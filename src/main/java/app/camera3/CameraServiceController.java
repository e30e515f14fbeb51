/*
 * Stops a camera usage service by sending a broadcast with a fixed action string through the
 * Context given at construction.
 */
package app.camera3;

import android.content.Context;
import android.content.Intent;

public final class CameraServiceController {
    private final Context context;

    public CameraServiceController(Context context) {
        this.context = context;
    }

    public final void stopCameraService() {
        Intent stopIntent = new Intent("com.misato.camera.service.CameraUsageService.STOP");
        this.context.sendBroadcast(stopIntent);
    }
}
