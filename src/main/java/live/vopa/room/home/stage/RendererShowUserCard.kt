package live.vopa.room.home.stage

import live.vopa.room.home.presentation.RoomHomeViewModel
import unnamed.ShowUserCard

internal class RendererShowUserCard(private val vm: RoomHomeViewModel) : () -> Unit {
    override fun invoke() {
        // No effect without a valid room or when the room has no owner.
        if (vm.requireValidRoom() != null) {
            val userId = vm.uiState.value.room.owner
            userId?.let { vm.sendEffect(ShowUserCard(it)) }
        }
    }
}
