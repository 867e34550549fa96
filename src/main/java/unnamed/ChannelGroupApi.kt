package unnamed

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

/** Puts a room notification channel into the app's channel group (see NotificationSetup). */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelGroupApi {
    @JvmStatic
    fun setGroup(channel: NotificationChannel) {
        channel.group = NotificationSetup.GROUP_ID
    }
}
