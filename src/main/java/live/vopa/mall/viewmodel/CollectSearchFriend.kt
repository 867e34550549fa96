/*
 * Collects friend search results with a ResultCollector built on this view model.
 */
package live.vopa.mall.viewmodel

import unnamed.ResultCollector

/**
 * Search the friend list.
 */
internal suspend fun GiftFriendViewModel.collectSearchFriend(keyword: String) {
    // Passes 2, while the balance load passes 1 to the same collector type.
    mallRepository.searchFriend(keyword)
        .collect(ResultCollector(this, 2))
}
