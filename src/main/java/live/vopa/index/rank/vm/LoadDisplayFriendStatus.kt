/*
 * Fetches display-friend status for a ranking category.
 */
package live.vopa.index.rank.vm

import live.vopa.index.rank.viewmodel.RankingListViewModel
internal suspend fun RankingListViewModel.loadDisplayFriendStatus(
  category: RankContract.RankCategory,
  delayMs: Int,
) {
  // The category value goes in as scrollSpeed. Each result is forwarded with the category and
  // delay.
  throttle.displayFriendStatus(
    scrollSpeed = category.value,
    delayMillis = delayMs
  ).collect { result ->
    handleDisplayFriendStatus(category, delayMs, result)
  }
}
