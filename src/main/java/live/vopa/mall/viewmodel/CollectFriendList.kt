package live.vopa.mall.viewmodel

import unnamed.ViewModelStateCollector3

/**
 * Load the current page of the friend list.
 */
internal suspend fun GiftFriendViewModel.collectFriendList(useTotal: Boolean) {
    // Reads the view model's current page, so set page before calling; useTotal goes to the
    // collector unchanged.
    mallRepository.friendList(page)
        .collect(ViewModelStateCollector3(useTotal, this, 0))
}
