/*
 * Puts the given service in the foreground with an ongoing, low-importance notification, and takes
 * it out again. startForeground first creates the channel on Android 8 and above, where a
 * notification needs one, then builds and posts the notification with the fixed ID;
 * cancelNotification removes the notification while leaving the service running.
 */
package recorder.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import com.misato.R

/**
 * Keeps the camera service in the foreground with an ongoing notification while it records in
 * the background.
 */
class ForegroundNotifier(private val service: Service) {

    fun startForeground() {
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists does not add a second one, so calling
            // this on every start is harmless.
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    service.getString(R.string.recording_channel_name),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        // From Android 8 the builder needs the channel ID; older releases use the deprecated
        // builder without one.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(service, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(service)
        }
        val notification = builder
            .setSmallIcon(android.R.drawable.presence_video_online)
            .setContentTitle(service.getString(R.string.recording_notification_title))
            .setContentText(service.getString(R.string.recording_notification_text))
            .setOngoing(true)
            .build()
        // The same ID 1001 is used on each call, so a repeated start replaces the notification
        // rather than adding another.
        service.startForeground(NOTIFICATION_ID, notification)
    }

    fun cancelNotification() {
        // Both branches remove the notification; Android 7 and above take the flag form, older
        // ones the boolean.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            service.stopForeground(true)
        }
    }

    companion object {
        private const val CHANNEL_ID = "recording"
        private const val NOTIFICATION_ID = 1001
    }
}
