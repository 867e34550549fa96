package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.ProductBean
import live.vopa.base.net.State
import live.vopa.mall.fragment.PreciousFragment

/**
 * Further pages of a precious-items tab (PreciousFragmentViewModel.refreshing): appends the page;
 * an empty page ends paging, a failure ends the load-more without data.
 */
class PreciousCountCollector(private val fragment: PreciousFragment) : FlowCollector<State<ProductBean>> {
    override suspend fun emit(value: State<ProductBean>) {
        val refreshLayout = fragment.binding<EmptyRecyclerBinding>().refreshLayout
        when (value) {
            is State.Success -> {
                val items = value.data?.data.orEmpty()
                fragment.adapter.addData(items)
                if (items.isEmpty()) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
            }
            is State.Error -> refreshLayout.finishLoadMore(false)
            else -> Unit
        }
    }
}
