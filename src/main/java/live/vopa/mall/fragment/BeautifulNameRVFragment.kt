/*
 * Shows a three-column grid of items that the view model loads for the item and parent ids taken
 * from the fragment arguments. Once the ids are read, the fragment refreshes the list, and further
 * pages load as the user scrolls. The fragment stays registered on the default EventBus from
 * onCreate to onDestroy. During that time a BuyBeautifulNameBean event removes the matching item
 * from the adapter.
 */
package live.vopa.mall.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import live.vopa.base.bean.BuyBeautifulNameBean
import unnamed.BaseFragment
import live.vopa.mall.R
import live.vopa.mall.adapter.BeautifulRVAdapter
import live.vopa.mall.databinding.MallFragmentBeautifluRvBinding
import live.vopa.mall.viewmodel.BeautifulNameRVViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.BeautifulNameObserver
import unnamed.CallbackDispatcher2
import unnamed.RecommendListCollector
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BeautifulNameRVFragment : BaseFragment<MallFragmentBeautifluRvBinding>(R.layout.mall_fragment_beautiflu_rv) {

    @JvmField var itemId: Int = 0
    @JvmField var parentId: Int = 0

    val adapter by lazy { BeautifulRVAdapter() }

    val viewModel by viewModels<BeautifulNameRVViewModel>()

    override fun initView() = binding.run {
        recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@BeautifulNameRVFragment.adapter
        }

        // Both ids go to the view model as strings, matching the refresh call.
        refreshLayout.setOnLoadMoreListener { viewModel.loadMore(itemId.toString(), parentId.toString()) }

        this@BeautifulNameRVFragment.adapter.setOnItemClickListener { quickAdapter, view, i ->
            CallbackDispatcher2(this@BeautifulNameRVFragment, 2).onItemClick(quickAdapter, view, i)
        }
    }

    override fun readArguments() {
        // A missing "id" or "parent_id" key reads as 0, so loadData would then refresh with "0".
        itemId = requireArguments().getInt("id")
        parentId = requireArguments().getInt("parent_id")
    }

    override fun loadData() {
        // -10 in either id means there is nothing to load
        if (itemId != -10 && parentId != -10) {
            // This uses the ids set in readArguments; before that both are 0.
            viewModel.refresh(itemId.toString(), parentId.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateList(messageEvent: BuyBeautifulNameBean) {
        // The return inside this inline forEach exits updateList. Only the first item whose id
        // equals productId is removed, and iteration stops straight after the list changes.
        adapter.data.forEach { item ->
            if (item != null && messageEvent.productId == item.id) {
                adapter.remove(item)
                return
            }
        }
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.loading.collect(BeautifulNameObserver(this@BeautifulNameRVFragment))
        }

        lifecycleScope.launchWhenCreated {
            viewModel.refreshing.collect(RecommendListCollector(this@BeautifulNameRVFragment))
        }
    }
}
