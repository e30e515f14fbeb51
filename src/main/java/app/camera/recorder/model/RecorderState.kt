package app.camera.recorder.model

/** Recorder state: idle, or recording for [duration] ms at [speedKmh]. */
sealed class RecorderState {
    object Idle : RecorderState()
    data class Recording(val duration: Long, val speedKmh: Float) : RecorderState()
}
