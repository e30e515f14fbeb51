/*
 * A Robolectric shadow, bound by class name to the camera capture session implementation,
 * intercepts each setRepeatingRequest call. It stores the request in a static field and then lets
 * the parent shadow handle the call as usual.
 */
package com.misato.feature.main.ui.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;

/** Keeps the last repeating request a capture session was given, so a test can read its zoom crop. */
@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
public class RecordingSessionShadow extends ShadowCameraCaptureSessionImpl {

    /**
     * Static, because Robolectric creates the shadow instance, so a test can only read the value
     * through the class. Volatile makes each write visible to reads on other threads. It holds
     * only the latest request and is null until the first call.
     */
    public static volatile CaptureRequest lastRequest;

    @Implementation
    @Override
    protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler)
            throws CameraAccessException {
        // Stored before delegating, so the request is kept even if the parent call throws.
        lastRequest = request;
        return super.setRepeatingRequest(request, callback, handler);
    }
}
