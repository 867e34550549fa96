/*
 * Callback that sends a ShowRoomInfo effect with the current room's id, and does nothing when the
 * view model has no valid room.
 */
package live.vopa.room.home.stage

import live.vopa.room.home.presentation.RoomHomeViewModel
import live.vopa.room.home.presentation.RoomHomeContacts.Effect.ShowParticipantsDialog as ShowRoomInfo

internal class RendererShowRoomInfo(private val vm: RoomHomeViewModel) : () -> Unit {
    override fun invoke() {
        val room = vm.validRoom
        if (room != null) {
            vm.sendEffect(ShowRoomInfo(room.roomId))
        }
    }
}
