package live.vopa.index.rank.vm

import live.vopa.index.R

/**
 * With no config loaded, the generic unavailable text is shown and nothing opens.
 */
internal suspend fun RankingListViewModel.clickAddFriend() {
  val currentConfig = state.value.displayFriendConfig
  if (currentConfig == null) {
    sendEffect(RankUiEffect.ShowMessage(getString(R.string.rank_add_friend_unavailable)))
    return
  }
  // Only eligible == 1 proceeds; the server message is preferred over the generic text.
  if (currentConfig.eligible != 1) {
    sendEffect(RankUiEffect.ShowMessage(currentConfig.message ?: getString(R.string.rank_add_friend_unavailable)))
    return
  }
  // Paid replacement asks to confirm the coin cost before opening.
  if (isPaidReplace(currentConfig)) {
    sendEffect(RankUiEffect.PaidChangeFriendConfirmEvent(currentConfig.replaceCoin))
  } else {
    sendEffect(RankUiEffect.OpenAddFriend)
  }
}
