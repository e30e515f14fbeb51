package request

/**
 * One local recording to send: its id, the video and sensor file paths, and the session values.
 */
data class UploadInput(
    val videoId: Long,
    val videoPath: String,
    val gpsPath: String,
    val routePath: String,
    val gyroPath: String,
    val accelPath: String,
    val magnetPath: String,
    val duration: Int,
    val speed: Float,
    val distance: Float,
    val hasCrush: Boolean,
    val startDate: String,
    val deletedVideo: Boolean,
    val fX: Float?,
    val fY: Float?,
    val cX: Float?,
    val cY: Float?,
    val s: Float?,
    val videoFieldOfView: Float?
)
