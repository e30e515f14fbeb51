package app.camera2;

import android.hardware.camera2.CameraDevice;

import fe.d0_2;

import pe.l_2;

import qe.m_2;

public final class CameraDeviceCallbacks {
    /**
     * Each callback is checked by name before the StateCallback is built.
     */
    static final public CameraDevice.StateCallback createStateCallback(l_2<? super CameraDevice, d0_2> onOpen, pe.a_2<d0_2> onDisconnect, pe.a_2<d0_2> onError) {
        m_2.f(onOpen, "onOpen");
        m_2.f(onDisconnect, "onDisconnect");
        m_2.f(onError, "onError");
        return new CameraDevice.StateCallback() {
            public void onOpened(CameraDevice camera) {
                m_2.f(camera, "p0");
                onOpen.u(camera);
            }

            public void onDisconnected(CameraDevice camera) {
                m_2.f(camera, "p0");
                onDisconnect.a();
            }

            // Neither the camera nor the error code reaches onError; both errors and disconnects
            // end in no-argument callbacks.
            public void onError(CameraDevice camera, int error) {

                m_2.f(camera, "p0");
                onError.a();
            }
        };
    }
}
