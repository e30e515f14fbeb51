package app.camera.model

/** One camera of the device: its id, facing, the sizes it can output and its sensor rotation. */
data class CameraInfo(
    val id: String,
    val lensFacing: LensFacing,
    val supportedSizes: List<OutputSize>,
    val rotation: Int,
)
