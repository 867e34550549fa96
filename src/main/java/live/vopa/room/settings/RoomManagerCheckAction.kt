/*
 * Sends ShowAddManagerEvent for the shown room only if the manager list is loaded, contains the
 * add entry and has no removal in progress. Otherwise it does nothing.
 */
package live.vopa.room.settings

import live.vopa.room.settings.main.RoomManagerViewModel
import unnamed.AddManagerEntry
import unnamed.ShowAddManagerEvent

internal class RoomManagerCheckAction (private val viewModel: RoomManagerViewModel) : () -> Unit {
    override fun invoke() {
        val room = viewModel.uiState.value.room ?: return
        val ms = viewModel.uiState.value.roomManagers
        if(ms.items.any{ it == AddManagerEntry } && ms.loaded && ms.removingUserId == null) viewModel.sendEvent(ShowAddManagerEvent(room.roomId))
    }
}
