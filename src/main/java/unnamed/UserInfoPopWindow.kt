package unnamed

import android.content.Context
import live.vopa.base.event.UserInfoShowEvent
import live.vopa.base.manager.RoomManager
import org.greenrobot.eventbus.EventBus

/** Opens a user's card in the current room: the room screen shows it on [UserInfoShowEvent]. */
object UserInfoPopWindow {
    @JvmStatic
    fun showUserInfo(@Suppress("UNUSED_PARAMETER") context: Context, userId: String) {
        EventBus.getDefault().post(UserInfoShowEvent(RoomManager.roomId, userId))
    }
}
