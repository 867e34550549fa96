/*
 * Collects fan search results with a ResultCollector built on this view model.
 */
package live.vopa.mall.viewmodel

import unnamed.ResultCollector

/**
 * Search the fans list.
 */
internal suspend fun GiftFriendViewModel.collectSearchFans(keyword: String) {
    // Passes 4, distinct from the friend (2) and follow (3) searches.
    mallRepository.searchFans(keyword)
        .collect(ResultCollector(this, 4))
}
