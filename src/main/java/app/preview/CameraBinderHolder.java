/*
 * Carries a weak reference to the camera service binder and is the payload type of CameraView's
 * binder event.
 */
package app.preview;

import com.misato.camera.service.CameraUsageService.CameraBinder;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class CameraBinderHolder {

    /**
     * The referent can be cleared at any time, so get() may return null.
     */
    private final WeakReference<CameraBinder> binder;

    public CameraBinderHolder(WeakReference<CameraBinder> binder) {
        Intrinsics.checkNotNullParameter(binder, "binder");
        this.binder = binder;
    }

    public final WeakReference<CameraBinder> getBinder() {
        return this.binder;
    }
}
