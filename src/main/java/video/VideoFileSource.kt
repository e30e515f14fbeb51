package video

/**
 * Where a video to play lives: a web URL, a file on the SD card, or a file in the app's storage
 * (shared through the FileProvider).
 */
enum class VideoFileSource {
    WEB_URL, SD_URI, INTERNAL_URI
}
