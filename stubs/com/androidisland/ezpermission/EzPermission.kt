// Stands in for EzPermission (com.androidisland.ezpermission), which is not on Maven Central:
// with(context).permissions(...).request { granted, denied, permanentlyDenied -> }, over Android's
// own permission check and, for what is not granted yet, a request from a small activity.
package com.androidisland.ezpermission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class EzPermission private constructor(private val context: Context) {

    private var permissions: Set<String> = emptySet()

    fun permissions(vararg permissions: String): EzPermission = apply { this.permissions = permissions.toSet() }

    fun request(callback: (granted: Set<String>, denied: Set<String>, permanentlyDenied: Set<String>) -> Unit) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback(permissions, emptySet(), emptySet())
            return
        }
        val id = synchronized(pending) { nextId++.also { pending[it] = permissions to callback } }
        context.startActivity(
            Intent(context, EzPermissionActivity::class.java)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_PERMISSIONS, missing.toTypedArray())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    companion object {
        internal const val EXTRA_ID = "ezpermission_id"
        internal const val EXTRA_PERMISSIONS = "ezpermission_permissions"
        internal val pending = HashMap<Int, Pair<Set<String>, (Set<String>, Set<String>, Set<String>) -> Unit>>()
        private var nextId = 1

        fun with(context: Context): EzPermission = EzPermission(context)
    }
}

/** Asks for the permissions in its intent and reports the answer to the waiting request. */
class EzPermissionActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, intent.getStringArrayExtra(EzPermission.EXTRA_PERMISSIONS) ?: emptyArray(), 1)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        report(permissions, grantResults)
        finish()
    }

    /** Closed without an answer: what is not granted counts as denied. */
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) report(emptyArray(), IntArray(0))
    }

    private fun report(permissions: Array<out String>, grantResults: IntArray) {
        val request = synchronized(EzPermission.pending) { EzPermission.pending.remove(intent.getIntExtra(EzPermission.EXTRA_ID, 0)) }
        if (request != null) {
            val (asked, callback) = request
            val answered = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
            val granted = asked.filter {
                it in answered || ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
            }.toSet()
            val denied = asked - granted
            val permanentlyDenied = denied.filter { !ActivityCompat.shouldShowRequestPermissionRationale(this, it) }.toSet()
            callback(granted, denied - permanentlyDenied, permanentlyDenied)
        }
    }
}
