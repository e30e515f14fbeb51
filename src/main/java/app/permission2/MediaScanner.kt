package app.permission2

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * The public copies of the app's videos (the shared DCIM folder) and the media store's index of
 * them. Only the members the video screens and the gateway call.
 */
object MediaScanner {

    private fun publicDirectory(): File =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)

    /** Removes the public copy of a video whose app copy was deleted. */
    fun notifyFileRemoved(fileName: String) {
        findPublicCopy(fileName)?.delete()
    }

    /** Asks the media scanner to index [file], so galleries see a new recording. */
    fun scanFile(context: Context, file: File) {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }

    fun findPublicCopy(fileName: String): File? = File(publicDirectory(), fileName).takeIf { it.exists() }

    fun isPublicDirectoryAccessible(): Boolean =
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED && publicDirectory().let { it.exists() || it.mkdirs() }

    /** True when the media store lists a video with this display name. */
    fun uriExists(context: Context, fileName: String): Boolean =
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Video.Media._ID),
            MediaStore.Video.Media.DISPLAY_NAME + "=?",
            arrayOf(fileName),
            null
        )?.use { it.count > 0 } ?: false

    fun isSameFile(file: File, other: File): Boolean = file.length() == other.length()

    /** A file is stable once it has not been written to for a minute. */
    fun isFileStable(file: File): Boolean = System.currentTimeMillis() - file.lastModified() > 60_000

    /** Copies the video into the public folder; false when that fails. */
    fun copyToPublicDirectory(file: File): Boolean = try {
        file.copyTo(File(publicDirectory(), file.name), overwrite = true)
        true
    } catch (e: Exception) {
        false
    }
}
