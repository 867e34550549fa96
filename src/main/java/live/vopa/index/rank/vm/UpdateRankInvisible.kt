/*
 * Updates the rank-invisible setting.
 */
package live.vopa.index.rank.vm

import live.vopa.index.rank.viewmodel.RankingListViewModel
internal suspend fun RankingListViewModel.updateRankInvisible(targetValue: Int) {
  // Each result is handled together with the value that was requested.
  throttle.updateRankInvisible(targetValue).collect { result ->
    handleRankInvisible(result = result, targetValue = targetValue)
  }
}
