/*
 * Collects follow search results with a ResultCollector built on this view model.
 */
package live.vopa.mall.viewmodel

import unnamed.ResultCollector

/**
 * Search the follow list.
 */
internal suspend fun GiftFriendViewModel.collectSearchFollow(keyword: String) {
    // Passes 3, distinct from the fan (4) and friend (2) searches.
    mallRepository.searchFollow(keyword)
        .collect(ResultCollector(this, 3))
}
