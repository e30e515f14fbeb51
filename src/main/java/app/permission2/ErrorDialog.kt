package app.permission2

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** A message dialog with one OK button; [onDismiss] runs when it closes. */
object ErrorDialog {
    fun show(activity: Activity, message: String?, onDismiss: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onDismiss() }
            .show()
    }
}
