/*
 * CameraCaptureSession.StateCallback that forwards session events to three Kotlin lambdas given at
 * construction. A configured session is passed to onConfiguredSuccess, while a failed
 * configuration and a closed session call lambdas that take no arguments.
 */
package app.camera2;

import android.hardware.camera2.CameraCaptureSession;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    private final Function0<Unit> onConfigureFailed;
    private final Function1<CameraCaptureSession, Unit> onConfiguredSuccess;
    private final Function0<Unit> onClosed;

    public CaptureSessionCallback(Function0<Unit> onConfigureFailed, Function1<? super CameraCaptureSession, Unit> onConfiguredSuccess, Function0<Unit> onClosed) {
        super();
        Intrinsics.checkNotNullParameter(onConfigureFailed, "onConfigureFailed");
        Intrinsics.checkNotNullParameter(onConfiguredSuccess, "onConfiguredSuccess");
        Intrinsics.checkNotNullParameter(onClosed, "onClosed");
        this.onConfigureFailed = onConfigureFailed;
        // The cast drops the wildcard; the lambda is only ever invoked with a
        // CameraCaptureSession.
        this.onConfiguredSuccess = (Function1)onConfiguredSuccess;
        this.onClosed = onClosed;
    }

    public void onClosed(CameraCaptureSession session) {
        Intrinsics.checkNotNullParameter(session,"session");
        // The lambda runs before the framework's default onClosed handling.
        this.onClosed.invoke();
        super.onClosed(session);
    }

    public void onConfigureFailed(CameraCaptureSession p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The failed session is not passed on to the lambda.
        this.onConfigureFailed.invoke();
    }

    public void onConfigured(CameraCaptureSession p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The configured session is handed to the caller so it can be used from the lambda.
        this.onConfiguredSuccess.invoke(p0);
    }
}
