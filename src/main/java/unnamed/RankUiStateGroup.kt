package unnamed

import live.vopa.index.rank.bean.RankingResponse

/**
 * What a rank list last rendered (RankingRechargeListFragment's stateGroup, RankingCollector):
 * nothing yet, an empty board, only the user's own entry, or a loaded board.
 */
sealed class RankUiStateGroup {
    object Idle : RankUiStateGroup()
    object Empty : RankUiStateGroup()
    object Local : RankUiStateGroup()
    class Loaded(@JvmField val response: RankingResponse?) : RankUiStateGroup()
}
