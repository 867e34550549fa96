/*
 * Fetches one page of twenty room entries into ViewStateCollector.
 */
package live.vopa.index.viewmodel

import unnamed.ViewStateCollector

internal suspend fun MinRoomViewModel.getMyRoom(roomId: Int, page: Int) {
    repository.getMyRoom(roomId, page, 20).collect(ViewStateCollector(this, 23))
}
