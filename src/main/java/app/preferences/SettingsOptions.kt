package app.preferences

// The choices of the settings screen's spinners. Each key is the string CalverelSettings stores,
// and options() lists the keys in the spinner's order.

enum class UnitsSystem(val key: String) {
    MILES("Miles"), KILOMETERS("Kilometers");

    companion object {
        fun options(): List<String> = values().map { it.key }
        fun indexOf(key: String?): Int = options().indexOf(key)
    }
}

enum class RecordingQuality(val key: String) {
    LOW("480p"), MEDIUM("720p"), HIGH("1080p");

    companion object {
        fun options(): List<String> = values().map { it.key }
        fun indexOf(key: String?): Int = options().indexOf(key)
    }
}

enum class AllocatedStorage(val key: String) {
    UNLIMITED("Unlimited"), GB1("1GB"), GB2("2GB"), GB5("5GB"), GB10("10GB");

    companion object {
        fun options(): List<String> = values().map { it.key }
        fun indexOf(key: String?): Int = options().indexOf(key)
    }
}

/** The second option is the device: the screen falls back to it when the SD card is refused. */
enum class SaveVideoPolicy(val key: String) {
    SD("SD"), DEVICE("Device memory");

    companion object {
        fun options(): List<String> = values().map { it.key }
        fun indexOf(key: String?): Int = options().indexOf(key)
    }
}

/** How recordings are uploaded; CalverelSettings derives it from the auto-upload switch. */
enum class UploadMode(val key: String) {
    IMMEDIATELY("Immediately"), MANUALLY("Manually")
}
