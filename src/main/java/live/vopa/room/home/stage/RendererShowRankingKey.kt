/*
 * Callback that, only while the view model has a valid room, sends a ShowRankingKey effect
 * carrying that room's id, and otherwise does nothing.
 */
package live.vopa.room.home.stage

import live.vopa.room.home.presentation.RoomHomeViewModel
import live.vopa.room.home.presentation.RoomHomeContacts.Effect.ShowRankingDialog as ShowRankingKey

internal class RendererShowRankingKey(private val vm: RoomHomeViewModel) : () -> Unit {
    override fun invoke() {
        val room = vm.validRoom
        if (room != null) {
            vm.sendEffect(ShowRankingKey(room.roomId))
        }
    }
}
