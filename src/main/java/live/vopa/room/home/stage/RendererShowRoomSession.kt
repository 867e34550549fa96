/*
 * Callback that sends a ShowRoomSession effect carrying the whole room object, only when a valid
 * room exists and the view model isn't minimized.
 */
package live.vopa.room.home.stage

import live.vopa.room.home.presentation.RoomHomeViewModel
import live.vopa.room.home.presentation.RoomHomeContacts.Effect.PromptMinimize as ShowRoomSession

internal class RendererShowRoomSession(private val vm: RoomHomeViewModel) : () -> Unit {
    override fun invoke() {
        val room = vm.validRoom
        if (room != null && !vm.minimized) {
            vm.sendEffect(ShowRoomSession(room))
        }
    }
}
