package app.upload

/**
 * States of one video upload: progress in percent, then one success with the server's data or one error.
 */
sealed class UploadState<out T> {
    data class Progress(val percent: Int) : UploadState<Nothing>()
    data class Success<T>(val data: T) : UploadState<T>()
    data class Error(val error: Throwable) : UploadState<Nothing>()
}
