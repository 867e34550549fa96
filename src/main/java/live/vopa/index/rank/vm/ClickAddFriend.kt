/*
 * Handles a tap on add friend using the current display-friend config in state. Missing or
 * ineligible configs end in a toast, paid replacement asks for confirmation, and anything else
 * opens add friend.
 */
package live.vopa.index.rank.vm

import live.vopa.index.rank.viewmodel.RankingListViewModel
import live.vopa.index.rank.vm.RankContract.UiEffect as RankUiEffect
import live.vopa.index.rank.viewmodel.RankingListViewModel.Companion.isPaidReplace
import unnamed.ResUtils.getString
import live.vopa.index.R

internal suspend fun RankingListViewModel.clickAddFriend() {
  val currentConfig = stateFlow.value.displayFriendConfig
  // No config loaded yet, so the fixed unavailable text is the only message available.
  if (currentConfig == null) {
    sendEffect(RankUiEffect.ShowToast(getString(R.string.rank_add_friend_unavailable)))
    return
  }
  // Only eligible == 1 passes. The server message is preferred over the fixed text.
  if (currentConfig.eligible != 1) {
    sendEffect(RankUiEffect.ShowToast(currentConfig.message ?: getString(R.string.rank_add_friend_unavailable)))
    return
  }
  // A paid replacement must be confirmed first, with its coin cost shown.
  if (isPaidReplace(currentConfig)) {
    sendEffect(RankUiEffect.PaidChangeFriendConfirmEvent(currentConfig.replaceCoin))
  } else {
    sendEffect(RankUiEffect.OpenAddFriend)
  }
}
