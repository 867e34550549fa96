package live.vopa.room.home.stage

import live.vopa.room.home.presentation.RoomHomeViewModel
import unnamed.CharmRefresh

internal class RendererCharmRefresh(private val vm: RoomHomeViewModel) : () -> Unit {
    override fun invoke() {
        if (vm.requireValidRoom() != null) {
            val incomingVersion = vm.initialStateFactory()
            val last = vm.pendingSessionVersion
            // Throttle: at most one refresh per 500 ms
            if (last == null || incomingVersion - last >= 500L) {
                // Updated only when a refresh is sent, so the window runs from the last send: last
                // 1000, then 1400 is skipped and 1500 is sent.
                vm.pendingSessionVersion = incomingVersion
                vm.sendEffect(CharmRefresh)
            }
        }
    }
}
