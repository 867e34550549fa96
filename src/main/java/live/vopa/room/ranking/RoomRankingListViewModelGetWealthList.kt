/*
 * Fetches one page of a room's wealth ranking and hands the emitted results to
 * RankingListCollector with tag 1.
 */
package live.vopa.room.ranking

import unnamed.RankingListCollector
import unnamed.RoomRankingListViewModel

suspend fun RoomRankingListViewModel.getWealthList(roomId: String, page: Int) {
    repository.getWealthList(roomId, page)
        .collect(RankingListCollector(this, 1))
}
