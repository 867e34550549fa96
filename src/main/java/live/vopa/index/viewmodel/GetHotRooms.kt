/*
 * Fetches ten recommended rooms per page into LoadingStateCollector; a null page throws.
 */
package live.vopa.index.viewmodel

import unnamed.LoadingStateCollector

internal suspend fun RecommendRoomListViewModel.getHotRooms(keyword: String, page: Int?) {
    repository.getRecommendRoomList(keyword, page!!, 10).collect(LoadingStateCollector(this))
}
