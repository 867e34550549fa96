/*
 * Fetches product pages from MallRepository for a category and keyword, ten items per page. Each
 * request's flow is collected in viewModelScope, so collection is cancelled when the ViewModel is
 * cleared.
 */
package live.vopa.mall.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.base.net.mall.MallRepository
import unnamed.StateCollector

class ArbitrageViewModel : ViewModel() {
    val mallRepository = MallRepository()

    // Page number sent with each product list request
    var page = 1

    fun getProductListLoadMore(categoryId: String, keyword: String) {
        viewModelScope.launch {
            mallRepository.getProductList(categoryId, "10", page.toString(), keyword)
                .collect(StateCollector(this@ArbitrageViewModel, 0))
        }
    }

    /**
     * Sends the same request as the load-more call; only StateCollector's second argument differs,
     * 1 here instead of 0.
     */
    fun getProductListRefresh(categoryId: String, keyword: String) {
        viewModelScope.launch {
            mallRepository.getProductList(categoryId, "10", page.toString(), keyword)
                .collect(StateCollector(this@ArbitrageViewModel, 1))
        }
    }
}
