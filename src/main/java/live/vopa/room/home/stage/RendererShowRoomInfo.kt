package live.vopa.room.home.stage

import live.vopa.room.home.presentation.RoomHomeViewModel
import unnamed.ShowRoomInfo

internal class RendererShowRoomInfo(private val vm: RoomHomeViewModel) : () -> Unit {
    override fun invoke() {
        // Emits only when requireValidRoom returns a room; otherwise it does nothing.
        val room = vm.requireValidRoom()
        if (room != null) {
            vm.sendEffect(ShowRoomInfo(room.roomId))
        }
    }
}
