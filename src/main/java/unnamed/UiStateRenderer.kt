package unnamed

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.room.gift.lucky.RoomLuckyCardContacts
import live.vopa.room.gift.lucky.RoomLuckyGiftCardDialogFragment

/**
 * Draws a screen's ui state, chosen by [kind] (one collector class for several screens). Kind 17:
 * the lucky card dialog, whose draw buttons work only while that many cards are there and no draw
 * is running. (The gift tab, 7, and the profile, 15/16, name this class too; their owner types
 * and cases come with those screens.)
 */
class UiStateRenderer(private val owner: RoomLuckyGiftCardDialogFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            17 -> {
                val state = value as RoomLuckyCardContacts.UiState
                val binding = owner.requireBinding()
                binding.drawOneButton.isEnabled = state.canDrawOne && !state.isDrawing
                binding.drawTenButton.isEnabled = state.canDrawTen && !state.isDrawing
                binding.rewardList.isVisible = state.isInfoLoaded
            }
        }
    }
}
