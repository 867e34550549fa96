package unnamed

import kotlinx.coroutines.flow.Flow
import live.vopa.base.net.State
import live.vopa.index.rank.bean.RankingResponse

/**
 * One page of a rank board from the rank repository: [type] is the period, [isLiveFlag] 0 the
 * charm board and 1 the recharge (wealth) board.
 */
class WealthRankPager(
    private val repository: RefreshListener3,
    private val type: Int,
    private val page: Int,
    private val pageSize: Int,
    private val isLiveFlag: Int,
) {
    fun asFlow(): Flow<State<RankingResponse>> = repository.rankFlow(page, pageSize, type, isLiveFlag)
}
