package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

/** Defaults of the room notification channel: in the app's group, shown on the lock screen, no bypass of Do Not Disturb. */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelConfig {
    @JvmStatic
    fun configureDefaults(channel: NotificationChannel) {
        channel.group = NotificationSetup.GROUP_ID
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.setBypassDnd(false)
    }
}
