/*
 * Calls the repository's agreeApply and collects the resulting flow with a WaitForResultCollector
 * built with 0.
 */
package live.vopa.room.mic.queue

import unnamed.WaitForResultCollector
import unnamed.WaitForViewModel

suspend fun agreeApply(viewModel: WaitForViewModel, applyId: String, userId: String) {
    viewModel.repository.agreeApply(applyId, userId).collect(WaitForResultCollector(viewModel, 0))
}
