package live.vopa.mall.viewmodel

import unnamed.ViewModelStateCollector3

/**
 * Load the current page of the follow list.
 */
internal suspend fun GiftFriendViewModel.collectFollowList(useTotal: Boolean) {
    // Reads the current page; number 1 sets this apart from the friend and fans collectors.
    mallRepository.followList(page)
        .collect(ViewModelStateCollector3(useTotal, this, 1))
}
