/*
 * Turns EzPermission's callback-based permission requests into suspend functions, and offers
 * synchronous grant checks through ContextCompat. Each request function makes its own unbuffered
 * Channel. The request callback launches a GlobalScope coroutine that sends the grant result, and
 * the caller stays suspended in receive until that value arrives.
 */
package app.permission2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.androidisland.ezpermission.EzPermission
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PermissionChecker(private val context: Context) {

    /**
     * Returns true only if CAMERA is in the granted list that the callback passes as its first
     * argument.
     */
    suspend fun checkCameraPermission(): Boolean {
        val channel = Channel<Boolean>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            delay(600)
        }

        EzPermission.with(context)
            .permissions(Manifest.permission.CAMERA)
            .request { permissions, _, _ ->
                val isGranted = permissions.contains(Manifest.permission.CAMERA)
                // Channel.send is a suspend function, so it must run inside a coroutine rather
                // than directly in the callback. With no capacity, the send waits until receive
                // takes the value.
                GlobalScope.launch {
                    channel.send(isGranted)
                }
            }

        // If the callback never fires, this waits forever.
        return channel.receive()
    }

    // true while the camera permission is denied
    fun isCameraPermissionDenied(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_DENIED
    }

    /**
     * Returns true only when both storage permissions are granted. Having either one alone yields
     * false.
     */
    suspend fun requestStoragePermission(): Boolean {
    val channel = Channel<Boolean>()
    EzPermission.with(context)
        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        .request { permissions, _, _ ->
            GlobalScope.launch {
                channel.send(permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE))
            }
        }
    return channel.receive()
}

    /**
     * Both location permissions are requested, but the result depends only on fine location. A
     * grant of coarse location alone returns false.
     */
    suspend fun requestLocationPermission(): Boolean {
        val channel = Channel<Boolean>()

        EzPermission.with(context)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request { permissions, _, _ ->
                val isGranted = permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                GlobalScope.launch {
                    channel.send(isGranted)
                }
            }
        return channel.receive()
    }

    /**
     * Checks only fine location and never shows a prompt.
     */
    fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    suspend fun requestRecordAudioPermission(): Boolean {
        val channel = Channel<Boolean>()
        EzPermission.with(context)
            .permissions(Manifest.permission.RECORD_AUDIO)
            .request { permissions, _, _ ->
                val isGranted = permissions.contains(Manifest.permission.RECORD_AUDIO)
                GlobalScope.launch {
                    channel.send(isGranted)
                }
            }
        return channel.receive()
    }

}
