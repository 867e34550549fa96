/*
 * Keeps the app in the foreground while a room is in use by posting a notification that reopens
 * the room join screen for the current RoomManager.roomId. onStartCommand builds that notification
 * and, on API 26 and above, first sets up and registers a notification channel before calling
 * startForeground with id 1. Any exception from that step is swallowed, so the service keeps
 * running. onDestroy cancels all WorkManager work on API 31 and above through one lazily created
 * shared instance; on older versions it removes the foreground notification or stops itself.
 */
package live.vopa.room.session.keepalive

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.work.WorkManager
import live.vopa.base.R
import live.vopa.base.manager.RoomManager
import unnamed.ChannelGroupApi
import unnamed.NotificationApi
import unnamed.NotificationChannelApi
import unnamed.ToastUtils3

class RoomHeartService : Service() {
    /**
     * Binding returns null, so clients can only start this service, never bind to it.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // On API 31 and above the method returns right after cancelling work, so the foreground
        // removal below only runs below 31.
        if (Build.VERSION.SDK_INT >= 31) {
            heartbeatWorker.value.cancelAllWork()
            return
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // STOP_FOREGROUND_REMOVE also takes down the notification posted under id 1.
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else
            stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent skips posting entirely and returns START_NOT_STICKY, so the system will
        // not recreate the service on its own.
        if (intent != null) {
            val context = application.applicationContext
            val notificationBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(context, "LIVE_ROOM")
            notificationBuilder.setContentTitle(getString(R.string.app_name))
            notificationBuilder.setContentText(getString(R.string.is_running))
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            notificationBuilder.setOngoing(false)
            notificationBuilder.setOnlyAlertOnce(true)
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL)
            notificationBuilder.setSound(null)
            notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            val intent1 = Intent()
            // The activity is named by string, so renaming it breaks this without a compile error;
            // roomId is read when the service starts.
            intent1.setClassName(ToastUtils3.getAppContext().packageName, "live.vopa.room.RoomJoinActivity")
            intent1.putExtra("roomId", RoomManager.roomId)
            // Request code 0 with FLAG_UPDATE_CURRENT makes every start reuse one PendingIntent
            // and replace its roomId extra.
            notificationBuilder.setContentIntent(
                PendingIntent.getActivity(
                    this,
                    0,
                    intent1,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationApi.ensureSupported()
                    val channel: NotificationChannel = NotificationChannelApi.create()
                    NotificationChannelApi.setLightColor(channel)
                    NotificationChannelApi.setVibrationPattern(channel)
                    ChannelGroupApi.setGroup(channel)
                    NotificationChannelApi.setShowBadge(channel)
                    NotificationChannelApi.setBypassDnd(channel)

                    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    // The channel is registered before startForeground, so it exists when the
                    // notification is posted.
                    notificationManager.createNotificationChannel(channel)
                    startForeground(1, notificationBuilder.build())
                } else {
                    startForeground(1, notificationBuilder.build())
                }
            } catch (e: Exception) {
            }
            // If killed, the system restarts the service with this intent again, rerunning the
            // posting path.
            return START_REDELIVER_INTENT
        }
        return START_NOT_STICKY
    }

    companion object {
        /**
         * The companion shares one WorkManager across service instances, created only on first
         * use.
         */
        private val heartbeatWorker: Lazy<WorkManager> =
            lazy { WorkManager.getInstance(ToastUtils3.getAppContext()) }
    }
}
