/*
 * Decides what a tap on change friend does from the current display-friend config. It goes through
 * toast, paid confirmation, free change, then toast or add friend, stopping at the first case that
 * applies. The checks mirror clickAddFriend's, plus a free-change step.
 */
package live.vopa.index.rank.vm

import live.vopa.index.rank.viewmodel.RankingListViewModel
import live.vopa.index.rank.vm.RankContract.UiEffect as RankUiEffect
import live.vopa.index.rank.viewmodel.RankingListViewModel.Companion.isPaidReplace
import unnamed.ResUtils.getString
import live.vopa.index.R

internal suspend fun RankingListViewModel.clickChangeFriend() {
  val currentConfig = stateFlow.value.displayFriendConfig
  if (currentConfig == null) {
    sendEffect(RankUiEffect.ShowToast(getString(R.string.rank_change_friend_unavailable)))
    return
  }
  if (currentConfig.eligible != 1) {
    sendEffect(
      RankUiEffect.ShowToast(
        currentConfig.message ?: getString(R.string.rank_change_friend_unavailable)
      )
    )
    return
  }
  if (isPaidReplace(currentConfig)) {
    sendEffect(RankUiEffect.PaidChangeFriendConfirmEvent(currentConfig.replaceCoin))
    return
  }
  val displayFriend = currentConfig.displayFriend
  // True when no display friend is set, neither on the config nor on a filled friend entry
  val needsSelect = currentConfig.configured != 1 &&
    (displayFriend == null ||
      (displayFriend.configured != 1 &&
        displayFriend.friendId.isNullOrBlank() &&
        displayFriend.friendAvatar.isNullOrBlank() &&
        displayFriend.nickname.isNullOrBlank()))
  // Eligibility and paid replacement were already ruled out above, so the result depends on
  // needsSelect, freeAvailable and replaceCoin. Example: configured = 1, freeAvailable = 1 and
  // replaceCoin = 50 opens the free change.
  if (currentConfig.eligible == 1 &&
    needsSelect.not() &&
    currentConfig.freeAvailable == 1 &&
    currentConfig.replaceCoin > 0 &&
    isPaidReplace(currentConfig).not()
  ) {
    sendEffect(RankUiEffect.OpenFreeChangeFriend)
    return
  }
  // Any non-blank server message wins over opening add friend, so a blank or null message falls
  // through to add friend.
  val message = currentConfig.message
  if (message.isNullOrBlank().not()) {
    sendEffect(RankUiEffect.ShowToast(currentConfig.message ?: ""))
  } else {
    sendEffect(RankUiEffect.OpenAddFriend)
  }
}
