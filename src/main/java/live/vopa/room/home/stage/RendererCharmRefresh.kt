package live.vopa.room.home.stage

import live.vopa.room.home.presentation.RoomHomeViewModel
import live.vopa.room.home.presentation.ElapsedRealtimeClock
import unnamed.CharmRefresh

internal class RendererCharmRefresh(private val vm: RoomHomeViewModel) : () -> Unit {
    // The last sent refresh's time, kept here: the view model's own field is private.
    private var pendingSessionVersion: Long? = null

    override fun invoke() {
        if (vm.validRoom != null) {
            val incomingVersion = ElapsedRealtimeClock()
            val last = pendingSessionVersion
            // Throttle: at most one refresh per 500 ms
            if (last == null || incomingVersion - last >= 500L) {
                // Updated only when a refresh is sent, so the window runs from the last send: last
                // 1000, then 1400 is skipped and 1500 is sent.
                pendingSessionVersion = incomingVersion
                vm.sendEffect(CharmRefresh)
            }
        }
    }
}
