package app.permission2

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/** Tells the media store about files the app writes. */
object MediaScanner {

    /** Asks the media scanner to index [file], so galleries see a new recording. */
    fun scanFile(context: Context, file: File) {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }

    /** Where a recording named [name] goes in the shared Movies folder; null when there is none. */
    fun findFile(name: String): File? =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)?.let { File(it, name) }

    fun isStorageAvailable(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    fun existsInMediaStore(context: Context, name: String): Boolean =
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Video.Media._ID),
            "${MediaStore.Video.Media.DISPLAY_NAME} = ?", arrayOf(name), null
        )?.use { it.count > 0 } ?: false

    fun hasDifferentSize(file: File, other: File): Boolean = file.length() != other.length()

    /** A file is stable once it has not been written to for a minute. */
    fun isFileStable(file: File): Boolean = System.currentTimeMillis() - file.lastModified() > 60_000

    /** Moves [file] to its place in the shared Movies folder. */
    fun moveFile(file: File) {
        val target = findFile(file.name) ?: return
        file.copyTo(target, overwrite = true)
        file.delete()
    }
}
