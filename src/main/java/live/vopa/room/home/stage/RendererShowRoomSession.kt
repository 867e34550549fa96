package live.vopa.room.home.stage

import live.vopa.room.home.presentation.RoomHomeViewModel
import unnamed.ShowRoomSession

internal class RendererShowRoomSession(private val vm: RoomHomeViewModel) : () -> Unit {
    override fun invoke() {
        val room = vm.requireValidRoom()
        // No effect without a valid room or while the view model is minimized.
        if (room != null && !vm.isMinimized) {
            vm.sendEffect(ShowRoomSession(room))
        }
    }
}
