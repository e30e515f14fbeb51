package app.camera2;

import android.hardware.camera2.CameraCaptureSession;

import fe.d0_2;

import pe.l_2;

import qe.m_2;

/**
 * Forwards the session state callbacks to three functions. Only a successful configuration passes
 * the session on.
 */
public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    private final pe.a_2<d0_2> onConfigureFailed;
    private final l_2<CameraCaptureSession, d0_2> onConfiguredSuccess;
    private final pe.a_2<d0_2> onClosed;

    public CaptureSessionCallback(pe.a_2<d0_2> onConfigureFailed, l_2<? super CameraCaptureSession, d0_2> onConfiguredSuccess, pe.a_2<d0_2> onClosed) {
        m_2.f(onConfigureFailed, "onConfigureFailed");
        m_2.f(onConfiguredSuccess, "onConfiguredSuccess");
        m_2.f(onClosed, "onClosed");
        super();
        this.onConfigureFailed = onConfigureFailed;
        // The wildcard is dropped for storage; the field is only ever invoked with a
        // CameraCaptureSession.
        this.onConfiguredSuccess = (l_2)onConfiguredSuccess;
        this.onClosed = onClosed;
    }

    public void onClosed(CameraCaptureSession session) {
        m_2.f(session,"session");
        // The callback runs before the base implementation.
        this.onClosed.a();
        super.onClosed(session);
    }

    public void onConfigureFailed(CameraCaptureSession p0) {
        m_2.f(p0, "p0");
        this.onConfigureFailed.a();
    }

    public void onConfigured(CameraCaptureSession p0) {
        m_2.f(p0, "p0");
        this.onConfiguredSuccess.u(p0);
    }
}
