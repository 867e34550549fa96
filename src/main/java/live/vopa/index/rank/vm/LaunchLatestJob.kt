/*
 * Runs the given block.
 */
package live.vopa.index.rank.vm

import live.vopa.index.rank.viewmodel.RankingListViewModel
/**
 * Calls block directly in the caller's coroutine and returns when it finishes.
 */
internal suspend fun RankingListViewModel.launchLatestJob(block: suspend () -> Unit) {
  block()
}
