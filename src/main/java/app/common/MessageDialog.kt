package app.common

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Shows [message] in a dialog; [onClose] runs when it is closed. */
fun Activity.showMessage(message: String?, onClose: () -> Unit) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .setOnDismissListener { onClose() }
        .show()
}
