package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.Utils
import live.vopa.base.R

/**
 * Builds the "LIVE_ROOM" channel of the ongoing room notification (RoomForegroundService, API 26+):
 * a quiet channel, since the notification only says the room is still running.
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelFactory {
    const val LIVE_ROOM = "LIVE_ROOM"

    @JvmStatic
    fun createChannel(): NotificationChannel =
        NotificationChannel(LIVE_ROOM, Utils.getApp().getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)

    @JvmStatic
    fun configureLights(channel: NotificationChannel) = channel.enableLights(false)

    @JvmStatic
    fun configureVibration(channel: NotificationChannel) = channel.enableVibration(false)

    @JvmStatic
    fun configureBadge(channel: NotificationChannel) = channel.setShowBadge(false)

    @JvmStatic
    fun configureSound(channel: NotificationChannel) = channel.setSound(null, null)
}
