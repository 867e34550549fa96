package live.vopa.mall.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import live.vopa.base.bean.ProductBean
import live.vopa.base.net.State
import live.vopa.base.net.mall.MallRepository
import unnamed.StateCollector

/**
 * State of the paged product lists (arbitrage sets, precious items): the page to request next and
 * two flows, loading for a first page (the screen replaces its list) and refreshing for a further
 * page (the screen appends). StateCollector writes them and moves page on after each success.
 */
abstract class MallViewModel : ViewModel() {
    @JvmField
    var page = 1

    /** Starts as a finished load, so a screen that collects before its first request shows nothing. */
    @JvmField
    val loading = MutableStateFlow<State<ProductBean>>(State.Loading(false))

    @JvmField
    val refreshing = MutableStateFlow<State<ProductBean>>(State.Loading(false))

    /**
     * Requests ten items of page [page] under categoryId/parentId; kind 0 (a further page) reports
     * to refreshing, kind 1 (a first page) to loading.
     */
    fun launchProductList(repository: MallRepository, categoryId: String, parentId: String, kind: Int): Job =
        viewModelScope.launch {
            repository.getProductList(categoryId, "10", page.toString(), parentId)
                .collect(StateCollector(this@MallViewModel, kind))
        }
}
