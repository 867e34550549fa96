/*
 * Sends an add-manager event for the trimmed id only if a room is shown, the id is non-empty and
 * matches a manager entry, and the list is loaded, manageable and has no removal pending.
 */
package live.vopa.room.settings

import live.vopa.room.settings.main.RoomManagerViewModel
import unnamed.AddManagerEvent
import unnamed.RoomManagerEntry

internal class RoomManagerAddAction(private val viewModel: RoomManagerViewModel) : (String) -> Unit {
    override fun invoke(id: String) {
        val userId = id.trim()
        val uiState = viewModel.uiState.value
        val room = uiState.room ?: return
        val ms = uiState.roomManagers
        if(userId.isNotEmpty() && ms.items.any{ it is RoomManagerEntry && it.userId == userId } && ms.loaded && ms.canManage && ms.removingUserId == null) viewModel.sendEvent(AddManagerEvent(room.roomId, userId))
    }
}
