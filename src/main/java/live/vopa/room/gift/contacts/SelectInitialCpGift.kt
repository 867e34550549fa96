/*
 * Waits for the category 31 gift list to settle, then selects the given category position. It then
 * either selects the requested exclusive CP gift retyped as 31, or emits an unavailable block
 * event when that gift is absent.
 */
package live.vopa.room.gift.contacts

import kotlinx.coroutines.flow.first

import live.vopa.base.net.State
import live.vopa.biz.cp.gift.CpGiftBlockReason

import unnamed.CpGiftFlowKey
import unnamed.CpGiftBlockedEvent

class SelectInitialCpGift(
    private val viewModel: GiveGiftViewModel,
    private val categoryPosition: Int,
    private val giftId: String,
) {
    suspend operator fun invoke() {
        // Waits for the first settled (success or error) state of the category 31 gift list.
        val result = viewModel.cachedFlowRepository.loadFlow(
            CpGiftFlowKey(31, viewModel.roomId, viewModel.userId),
            false,
        ).first { SelectInitialCpGiftResult().invoke(it) }
        // Cleared once the list settles, whether or not the gift is found.
        viewModel.pendingCpSelection = null
        // An error state gives an empty list, so it ends in the unavailable event.
        val gift = (result as? State.Success)
            ?.data
            ?.list
            .orEmpty()
            .asSequence()
            .filter { it.type == CpGiftFlow.EXCLUSIVE_TYPE }
            .firstOrNull { it.id == giftId && it.isCpGift() }
        viewModel.selectCategoryPosition(categoryPosition)
        if (gift == null) {
            viewModel.emitEvent(CpGiftBlockedEvent(CpGiftBlockReason.UNAVAILABLE))
        } else {
            viewModel.setSelectedGift(gift.copy(type = 31))
        }
    }
}
