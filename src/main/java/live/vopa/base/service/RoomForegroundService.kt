/*
 * Keeps the app in the foreground while a live room is joined, showing an ongoing notification
 * that reopens the room screen. onStartCommand builds the channel, the notification and the
 * service type, then asks startForegroundCompat to enter the foreground. If that fails it retries
 * with a narrower type, and stops itself if the retry also fails. The companion exposes the last
 * accepted type and the notification permission state to other code, and onDestroy resets the type
 * to -1. When the task is swiped away, onTaskRemoved leaves the room and stops the service, and
 * also posts a delayed runnable on the main handler.
 */
package live.vopa.base.service

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import live.vopa.base.R
import live.vopa.base.manager.RoomManager
import unnamed.AppLogger
import unnamed.HashUtils
import unnamed.MediaCacheTask
import unnamed.NotificationChannelConfig
import unnamed.NotificationChannelFactory
import unnamed.NotificationSetup
import unnamed.ViewFlagsCompat
import unnamed.ViewUtils

class RoomForegroundService : Service() {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Posted 600 ms after the task is removed and removed again in onDestroy, so a pending run is
     * cancelled once the service is destroyed.
     */
    private val stopServiceRunnable = MediaCacheTask(this, 23)

    private fun startForegroundCompat(
        notification: Notification,
        serviceType: Int
    ): Boolean {
        // Below Q the type is ignored and the notification uses ID 1. Any exception is logged with
        // the type and reported as false so the caller can retry. The companion fields are updated
        // only on success.
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ViewFlagsCompat.startForegroundWithType(this, notification, serviceType)
            } else {
                startForeground(1, notification)
            }

            Companion.foregroundServiceType = serviceType
            notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
            true
        } catch (e: Exception) {
            AppLogger.warn("RoomForegroundService", (HashUtils.concat(serviceType, "startForeground failed, types=")), e)
            false
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()

        handler.removeCallbacks(stopServiceRunnable)
        Companion.foregroundServiceType = -1
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val sdkInt = Build.VERSION.SDK_INT

        if (sdkInt >= Build.VERSION_CODES.O) {
            NotificationSetup.ensureChannelGroup()

            val liveRoomChannel = NotificationChannelFactory.createChannel()
            NotificationChannelFactory.configureLights(liveRoomChannel)
            NotificationChannelFactory.configureVibration(liveRoomChannel)
            NotificationChannelConfig.configureDefaults(liveRoomChannel)
            NotificationChannelFactory.configureBadge(liveRoomChannel)
            NotificationChannelFactory.configureSound(liveRoomChannel)

            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(liveRoomChannel)
        }

        val intentActivity = Intent().apply {
            // The room screen is addressed by a class name string. NEW_TASK is needed because a
            // service has no activity task to start into.
            setClassName(this@RoomForegroundService.packageName, "live.vopa.room.RoomJoinActivity")
            putExtra("roomId", RoomManager.roomId)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        val flags = 0x8000000 or 0x4000000
        val pendingIntentActivity = PendingIntent.getActivity(
            this,
            0,
            intentActivity,
            flags
        )

        val notification = NotificationCompat.Builder(this, "LIVE_ROOM")
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.is_running))
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentIntent(pendingIntentActivity)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

        // Example: on API 31 with RECORD_AUDIO granted, the type is MEDIA_PLAYBACK or MICROPHONE.
        // Without the permission, or on API 29, it is MEDIA_PLAYBACK alone, and below 29 it is 0.
        val preferredType = when {
            sdkInt >= 29 -> ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            else -> 0
        }
        val typeToUse = if (sdkInt >= 30 && ViewUtils.checkPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            preferredType or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
        } else {
            preferredType
        }

        val startOk = startForegroundCompat(notification, typeToUse)
        if (!startOk) {
            val fallbackType = when {
                sdkInt >= 29 -> ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                else -> 0
            }
            // If the first attempt already used the fallback type there is nothing narrower to
            // try, so the service stops. Otherwise a second failure also stops it.
            if (typeToUse == fallbackType || !startForegroundCompat(notification, fallbackType)) {
                stopSelf()
            }
        }
        // The system will not recreate the service after killing it, so it runs again only when
        // started explicitly.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        AppLogger.log(4, "RoomForegroundService", "onTaskRemoved: leaving room and stopping foreground service")
        handler.postDelayed(stopServiceRunnable, 600)

        try {
            RoomManager.leaveRoom()
        } catch (e: Exception) {
            AppLogger.warn("RoomForegroundService", "leaveRoom on task removed failed", e)
        }
        // STOP_FOREGROUND_REMOVE also takes down the ongoing notification. A failure in leaveRoom
        // is only logged, so the service still stops.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    companion object {
        var notificationsEnabled: Boolean = false
            private set
        var foregroundServiceType = -1
            private set
    }
}
