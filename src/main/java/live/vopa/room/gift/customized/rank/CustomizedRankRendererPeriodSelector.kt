/*
 * Period-switch callback for the presenter. Selecting the period that is already current does
 * nothing. Otherwise it stores the period name in savedStateHandle, updates the rank period in
 * state, and calls loadRank only when rankPositions has no entry for that period.
 */
package live.vopa.room.gift.customized.rank

import kotlinx.coroutines.flow.update
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$Period` as Period
import live.vopa.room.gift.customized.presentation.CustomizedGiftViewModel

internal class CustomizedRankRendererPeriodSelector(
    private val receiver: CustomizedGiftViewModel,
) : (Period) -> Unit {
    override fun invoke(period: Period) {
        val holder = receiver.mutableState
        if (holder.value.rank.period == period) return
        receiver.savedStateHandle["customized_gift_period"] = period.name
        holder.update { it.copy(rank = it.rank.copy(period = period)) }
        if (period !in holder.value.rank.rankPositions) {
            receiver.loadRank(period)
        }
    }
}
