/*
 * Adapts three Kotlin lambdas into a camera2 CameraDevice.StateCallback. An opened camera is
 * passed to onOpen, while disconnection and errors call their lambdas with no arguments. All three
 * lambdas are null-checked once, when the callback is built.
 */
package app.camera2;

import android.hardware.camera2.CameraDevice;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CameraDeviceCallbacks {
    static final public CameraDevice.StateCallback createStateCallback(Function1<? super CameraDevice, Unit> onOpen, Function0<Unit> onDisconnect, Function0<Unit> onError) {
        Intrinsics.checkNotNullParameter(onOpen, "onOpen");
        Intrinsics.checkNotNullParameter(onDisconnect, "onDisconnect");
        Intrinsics.checkNotNullParameter(onError, "onError");
        return new CameraDevice.StateCallback() {
            public void onOpened(CameraDevice camera) {
                Intrinsics.checkNotNullParameter(camera, "p0");
                onOpen.invoke(camera);
            }

            public void onDisconnected(CameraDevice camera) {
                Intrinsics.checkNotNullParameter(camera, "p0");
                onDisconnect.invoke();
            }

            // The camera and the int error code are dropped here, so the onError lambda cannot
            // tell one kind of error from another.
            public void onError(CameraDevice camera, int error) {

                Intrinsics.checkNotNullParameter(camera, "p0");
                onError.invoke();
            }
        };
    }
}
