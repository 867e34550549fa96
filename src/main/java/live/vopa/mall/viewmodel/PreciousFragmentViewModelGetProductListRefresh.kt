/*
 * Fetches ten products at the current page; StateCollector kind 1 receives each state.
 */
package live.vopa.mall.viewmodel

import unnamed.StateCollector

internal suspend fun PreciousFragmentViewModel.getProductListRefresh(keyword: String, sortType: String) {
    mallRepository.getProductList(keyword, "10", page.toString(), sortType)
        .collect(StateCollector(this, 1))
}
