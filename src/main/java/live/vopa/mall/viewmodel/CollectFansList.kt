package live.vopa.mall.viewmodel

import unnamed.ViewModelStateCollector3

/**
 * Load the current page of the fans list.
 */
internal suspend fun GiftFriendViewModel.collectFansList(useTotal: Boolean) {
    // Reads the current page; number 2 sets this apart from the friend and follow collectors.
    mallRepository.fansList(page)
        .collect(ViewModelStateCollector3(useTotal, this, 2))
}
