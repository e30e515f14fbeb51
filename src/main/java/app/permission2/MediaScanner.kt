package app.permission2

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/** Tells the media store about files the app writes. */
object MediaScanner {

    /** Asks the media scanner to index [file], so galleries see a new recording. */
    fun scanFile(context: Context, file: File) {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }
}
