/*
 * Handles confirming a display friend: an invalid pick only gets a toast, and a valid one is sent
 * through throttle.
 */
package live.vopa.index.rank.vm

import live.vopa.index.rank.viewmodel.RankingListViewModel
import live.vopa.index.rank.vm.RankContract.UiEffect as RankUiEffect
import unnamed.ResUtils.getString
import live.vopa.core.ui.dialog.model.CoreDialogUserUiModel
import live.vopa.index.R

internal suspend fun RankingListViewModel.confirmDisplayFriendInvalidUser() {
  sendEffect(RankUiEffect.ShowToast(getString(R.string.rank_invalid_user)))
}

internal suspend fun RankingListViewModel.submitDisplayFriend(
  friendId: String,
  nickname: String,
  type: Int?,
  coin: Long?,
  user: CoreDialogUserUiModel?,
) {
  // Converting coin to Int keeps only the low 32 bits, so 5000000000 becomes 705032704. A null
  // coin stays null.
  throttle.updateDisplayFriend(friendId, nickname, type, coin?.toInt()).collect { result ->
    handleConfirmDisplayFriendResult(result, user)
  }
}
