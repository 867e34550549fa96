/*
 * Callback that, given a valid room, sends ShowUserCard for the room owner; no owner id in the
 * current snapshot means nothing is sent.
 */
package live.vopa.room.home.stage

import live.vopa.room.home.presentation.RoomHomeViewModel
import unnamed.ShowUserCard

internal class RendererShowUserCard(private val vm: RoomHomeViewModel) : () -> Unit {
    override fun invoke() {
        if (vm.validRoom != null) {
            val userId = vm.uiState.value.snapshot.roomOwner?.userId
            userId?.let { vm.sendEffect(ShowUserCard(it)) }
        }
    }
}
