package app.video

/**
 * A change asked of one stored video: its incident flag, or the path of its device copy.
 */
sealed class VideoAction {
    abstract val id: Long

    data class Incident(override val id: Long, val isIncident: Boolean) : VideoAction()

    data class Local(override val id: Long, val path: String) : VideoAction()
}
