/*
 * Registers the "LIVE_ROOM_GROUP" channel group under the app's name. It must run before a channel
 * that sets this group is created.
 */
package unnamed

import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.Utils
import live.vopa.base.R

/** The channel group the room notification channel belongs to, registered before the channel. */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationSetup {
    const val GROUP_ID = "LIVE_ROOM_GROUP"

    @JvmStatic
    fun ensureChannelGroup() {
        val app = Utils.getApp()
        // Without a NotificationManager there is no group to check, so nothing happens.
        val manager = app.getSystemService(NotificationManager::class.java) ?: return
        // A group with this id is created only once; later calls find it and skip creation.
        if (manager.notificationChannelGroups.none { it.id == GROUP_ID }) {
            manager.createNotificationChannelGroup(NotificationChannelGroup(GROUP_ID, app.getString(R.string.app_name)))
        }
    }
}
