/*
 * Shows a banned-room toast, waits 1.2 seconds, then leaves and closes the room. The finally block
 * clears the ban flag even if the coroutine is cancelled during the delay.
 */
package live.vopa.base.manager

import kotlinx.coroutines.delay
import live.vopa.base.R
import unnamed.ResourceUtils
import unnamed.ToastUtils3

internal suspend fun handleRoomBanMessage() {
    try {
        ToastUtils3.show(ResourceUtils.getString(R.string.room_has_been_banned_and_closed))
        delay(1_200)
        RoomManager.leaveRoomAndCloseRoom()
    } finally {
        MessageHandler.isHandlingRoomBan = false
    }
}
