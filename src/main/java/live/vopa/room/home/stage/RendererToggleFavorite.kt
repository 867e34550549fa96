/*
 * Callback that forwards straight to the view model's favorite toggle, with no room check.
 */
package live.vopa.room.home.stage

import live.vopa.room.home.presentation.RoomHomeViewModel

internal class RendererToggleFavorite(private val vm: RoomHomeViewModel) : () -> Unit {
    override fun invoke() {
        vm.toggleFavorite()
    }
}
