/*
 * Fetches from the repository using RoomManager.roomId, or an empty string when it is null, and
 * collects through a WaitForResultCollector built with 1.
 */
package live.vopa.room.mic.queue

import live.vopa.base.manager.RoomManager
import unnamed.WaitForResultCollector
import unnamed.WaitForViewModel

suspend fun applyWheatUsers(viewModel: WaitForViewModel) {
    viewModel.repository.applyWheatUsers(RoomManager.roomId.orEmpty()).collect(WaitForResultCollector(viewModel, 1))
}
