/*
 * Looks up one gift's sender in the current-period custom gift ranking and writes it into the view
 * model's UI state as the top sender.
 */
package live.vopa.room.gift.contacts

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.update

import live.vopa.biz.room.gift.CustomGiftPeriod
import unnamed.copy

class LoadCustomGiftTopSender(
    private val viewModel: GiveGiftViewModel,
    private val giftId: String,
) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.customGiftRepository.value.loadRank(CustomGiftPeriod.CURRENT, giftId)
            // No matching ranking entry yields null, which clears any previous top sender.
            val topRecord = response.ranking.firstOrNull { it.giftId == giftId }
            val current = viewModel.uiState.value
            // Only apply the result while category 30 still shows the same gift.
            if (current.currentCategoryId != 30 ||
                current.selectedGift?.id != giftId
            ) {
                return
            }
            viewModel.uiState.update { currentState ->
                currentState.copy(customGiftTopSender = topRecord?.sender)
            }
        } catch (error: CancellationException) {
            // Caught first so that the generic handler below cannot swallow cancellation.
            throw error
        } catch (ignored: Exception) {
            // Failures leave the top sender unchanged.
        }
    }
}
