package app.camera.model

/** A camera output or preview size in pixels. */
data class OutputSize(val width: Int, val height: Int)
