/*
 * Each helper turns off one feature of the "LIVE_ROOM" channel; create delegates to
 * NotificationChannelFactory.
 */
package unnamed

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

/** The "LIVE_ROOM" channel as RoomHeartService sets it up (API 26+): quiet, no lights, vibration or badge. */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelApi {
    @JvmStatic
    fun create(): NotificationChannel = NotificationChannelFactory.createChannel()

    @JvmStatic
    fun setLightColor(channel: NotificationChannel) = channel.enableLights(false)

    @JvmStatic
    fun setVibrationPattern(channel: NotificationChannel) {
        // The pattern is cleared first, then vibration is switched off as a whole.
        channel.vibrationPattern = null
        channel.enableVibration(false)
    }

    @JvmStatic
    fun setShowBadge(channel: NotificationChannel) = channel.setShowBadge(false)

    @JvmStatic
    fun setBypassDnd(channel: NotificationChannel) = channel.setBypassDnd(false)
}
