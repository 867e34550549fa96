/*
 * Requests one page of agents for a country and keyword and collects the result with an
 * AgentRecordsCollector.
 */
package live.vopa.me.wallet.vm

import unnamed.AgentRecordsCollector

internal suspend fun GoldCoinsViewModel.loadShippingAgents(
    country: String,
    keyword: String,
    pageIndex: Int,
    isLoadMore: Boolean
) {
    // The page index, keyword and load-more flag are also given to the collector, while the fixed
    // 20 goes only to the repository.
    walletRepository.loadAgents(country, keyword, pageIndex, 20).collect(
        AgentRecordsCollector(
            pageIndex,
            keyword,
            this,
            isLoadMore
        )
    )
}
