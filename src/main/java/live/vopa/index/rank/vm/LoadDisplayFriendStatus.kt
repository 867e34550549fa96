package live.vopa.index.rank.vm

internal suspend fun RankingListViewModel.loadDisplayFriendStatus(
  category: RankContract.RankCategory,
  delayMs: Int,
) {
  // The category key is passed as scrollSpeed; category and delay also reach the handler.
  throttle.displayFriendStatus(
    scrollSpeed = category.key,
    delayMillis = delayMs
  ).collect { result ->
    handleDisplayFriendStatus(category, delayMs, result)
  }
}
