/*
 * Turns a tap on a user into an effect that opens the display-friend view for that user.
 */
package live.vopa.index.rank.vm

import live.vopa.index.rank.viewmodel.RankingListViewModel
import live.vopa.index.rank.vm.RankContract.UiEffect as RankUiEffect
import live.vopa.core.ui.dialog.model.CoreDialogUserUiModel

internal suspend fun RankingListViewModel.clickDisplayFriend(user: CoreDialogUserUiModel) {
  sendEffect(RankUiEffect.OpenDisplayFriend(user))
}
