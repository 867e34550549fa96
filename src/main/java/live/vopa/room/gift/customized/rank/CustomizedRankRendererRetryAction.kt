/*
 * Retry callback for the presenter; it calls the same refresh() as the refresh action.
 */
package live.vopa.room.gift.customized.rank

import live.vopa.room.gift.customized.presentation.CustomizedGiftViewModel

internal class CustomizedRankRendererRetryAction(
    private val receiver: CustomizedGiftViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.refresh()
    }
}
