package live.vopa.mall.viewmodel

import unnamed.StateCollector

/**
 * Requests one ten-item page (the view model's page); its states go to refreshing, and a success
 * moves page on (StateCollector kind 0).
 */
internal suspend fun PreciousFragmentViewModel.getProductListLoadMore(keyword: String, sortType: String) {
    mallRepository.getProductList(keyword, "10", page.toString(), sortType)
        .collect(StateCollector(this, 0))
}
