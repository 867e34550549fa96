/*
 * Delivers one-off UI effects.
 */
package live.vopa.index.rank.vm

import live.vopa.index.rank.viewmodel.RankingListViewModel
import live.vopa.index.rank.vm.RankContract.UiEffect as RankUiEffect
internal suspend fun RankingListViewModel.sendEffect(effect: RankUiEffect) {
  // Suspends until effectChannel accepts the effect, so effects keep the order they were sent.
  effectChannel.send(effect)
}
