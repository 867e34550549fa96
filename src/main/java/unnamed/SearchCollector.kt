package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.ProductBean
import live.vopa.base.net.State
import live.vopa.mall.activity.SearchActivity

/**
 * The mall search's results: on success the found products replace the result list. Other states
 * leave the screen as it is.
 */
class SearchCollector(private val activity: SearchActivity) : FlowCollector<State<ProductBean>> {
    override suspend fun emit(value: State<ProductBean>) {
        if (value !is State.Success) return
        activity.recommendAdapter.setNewData(value.data?.data.orEmpty().toMutableList())
    }
}
