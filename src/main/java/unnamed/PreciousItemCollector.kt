package unnamed

import androidx.core.view.isVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.ProductBean
import live.vopa.base.bean.RecommendItemBean
import live.vopa.base.net.State
import live.vopa.mall.fragment.PreciousFragment

/**
 * First page of a precious-items tab (PreciousFragmentViewModel.loading): replaces the list, shows
 * the empty view for no items and ends the pull-to-refresh. The tab shown first announces its
 * selected item on "livedata_precious" (the screen's description); the other tabs announce theirs
 * when they are switched to ("livedata_precious_send").
 */
class PreciousItemCollector(private val fragment: PreciousFragment) : FlowCollector<State<ProductBean>> {
    override suspend fun emit(value: State<ProductBean>) {
        val binding = fragment.binding<EmptyRecyclerBinding>()
        when (value) {
            is State.Success -> {
                val items = value.data?.data.orEmpty()
                fragment.adapter.setNewInstance(items.toMutableList())
                binding.emptyView.isVisible = items.isEmpty()
                binding.refreshLayout.finishRefresh()
                // Position 0 is the tab MallPreciousActivity opens on (its defaultTab).
                if (fragment.position == 0 && items.isNotEmpty()) {
                    val selected = items.getOrElse(fragment.adapter.selectedPosition) { items[0] }
                    LiveEventBus.get("livedata_precious", RecommendItemBean::class.java).post(selected)
                }
            }
            is State.Loading -> if (!value.show) binding.refreshLayout.finishRefresh()
            is State.Error -> binding.refreshLayout.finishRefresh(false)
            else -> Unit
        }
    }
}
