/*
 * Refresh callback for the presenter; it forwards to the view model's refresh().
 */
package live.vopa.room.gift.customized.rank

import live.vopa.room.gift.customized.presentation.CustomizedGiftViewModel

internal class CustomizedRankRendererRefreshAction(
    private val receiver: CustomizedGiftViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.refresh()
    }
}
