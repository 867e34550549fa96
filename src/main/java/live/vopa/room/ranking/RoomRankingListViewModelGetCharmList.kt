/*
 * Fetches one page of a room's charm ranking and hands the emitted results to RankingListCollector
 * with tag 0.
 */
package live.vopa.room.ranking

import unnamed.RankingListCollector
import unnamed.RoomRankingListViewModel

suspend fun RoomRankingListViewModel.getCharmList(roomId: String, page: Int) {
    repository.getCharmList(roomId, page)
        .collect(RankingListCollector(this, 0))
}
