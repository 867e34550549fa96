/*
 * Loads one ranking page of 20 for the chosen period, and stops if the contacts selection has
 * moved to another user since the request was made.
 */
package live.vopa.cp.presentation

import java.util.concurrent.CancellationException

import live.vopa.biz.cp.ranking.CpRankPeriod
import live.vopa.biz.cp.ranking.CpRankRepositoryImpl

import unnamed.PeriodData

// Cancels when the selected user changed; maps CpContacts.Period to CpRankPeriod.
private class CpViewModelLoadRanking1(
    private val viewModel: CpViewModel,
    private val userId: Long?,
    private val period: CpContacts.Period,
    private val useFilter: Boolean,
    private val filter: PeriodData?,
    private val keyword: String?,
) {
    suspend operator fun invoke(): Any? {
        val selected = viewModel.state.value.contacts.selected
        // A null selection matches only a null userId; any mismatch throws CancellationException,
        // which coroutines treat as cancellation rather than as a failure.
        if (selected?.userId != userId) throw CancellationException()
        val rankPeriod = when (period) {
            CpContacts.Period.DAY -> CpRankPeriod.DAY
            CpContacts.Period.WEEK -> CpRankPeriod.WEEK
            CpContacts.Period.ALL -> CpRankPeriod.ALL
        }
        // Without the filter, both cursor and offset are null; a null filter also yields nulls for
        // both.
        val cursor = if (useFilter) filter?.cursor else null
        val offset = if (useFilter) filter?.offset else null
        return (viewModel.components.ranking as CpRankRepositoryImpl).loadRank(rankPeriod, cursor, offset, keyword, 20)
    }
}
