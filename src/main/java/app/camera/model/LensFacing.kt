package app.camera.model

import android.hardware.camera2.CameraCharacteristics

/** Which way a camera points, from CameraCharacteristics.LENS_FACING. */
enum class LensFacing(val value: Int) {
    FRONT(CameraCharacteristics.LENS_FACING_FRONT),
    BACK(CameraCharacteristics.LENS_FACING_BACK),
    EXTERNAL(CameraCharacteristics.LENS_FACING_EXTERNAL);

    companion object {
        /** Null for a value the platform does not define. */
        fun fromInt(value: Int): LensFacing? = values().firstOrNull { it.value == value }
    }
}
