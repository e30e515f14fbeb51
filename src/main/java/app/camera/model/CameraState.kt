package app.camera.model

import android.hardware.camera2.CameraDevice

/** State of the camera device as CameraUsageManager publishes it. */
sealed class CameraState {
    object Idle : CameraState()
    data class Opened(val device: CameraDevice) : CameraState()
    object Closed : CameraState()
    object Error : CameraState()
}
