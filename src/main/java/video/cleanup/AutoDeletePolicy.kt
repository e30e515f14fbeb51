package video.cleanup

/**
 * When recorded videos are removed from the device: right after upload, a number of days after
 * recording or after upload, or never. The key is what the settings store.
 */
enum class AutoDeletePolicy(val key: String) {
    IMMEDIATELY("Immediately after upload"),
    RECORD1("1 day after recording"),
    RECORD3("3 days after recording"),
    RECORD7("7 days after recording"),
    RECORD14("14 days after recording"),
    UPLOAD1("1 day after upload"),
    UPLOAD3("3 days after upload"),
    UPLOAD7("7 days after upload"),
    UPLOAD14("14 days after upload"),
    NEVER("Never");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): AutoDeletePolicy? = values().firstOrNull { it.key == value }
    }
}
