/*
 * Shows a three-column grid of items that PreciousFragmentViewModel loads from the id and
 * parent_id arguments. initData depends on readArguments having already filled itemId and
 * parentId, because both are sent as strings and would otherwise go out as "0". initListener
 * collects the view model's loading and refreshing flows into helper collectors, and observes Int
 * events from the livedata_precious_send bus for as long as the fragment's lifecycle allows.
 */
package live.vopa.mall.fragment

import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import live.vopa.mall.R
import live.vopa.mall.adapter.PreciousAdapter
import live.vopa.mall.viewmodel.PreciousFragmentViewModel
import unnamed.BaseFragment
import unnamed.EmptyRecyclerBinding
import unnamed.LiveEventHandler
import unnamed.PreciousCountCollector
import unnamed.PreciousItemCollector
import unnamed.VersatileAdapter

class PreciousFragment : BaseFragment<ViewDataBinding>(R.layout.mall_fragment_precious) {
    val adapter by lazy { PreciousAdapter() }
    var itemId: Int = 0
    var parentId: Int = 0
    @JvmField var position: Int = 0

    val viewModel by viewModels<PreciousFragmentViewModel>()

    override fun initView() {
        binding<EmptyRecyclerBinding>().recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@PreciousFragment.adapter
        }
        binding<EmptyRecyclerBinding>().refreshLayout.setOnRefreshLoadMoreListener(
            VersatileAdapter(this, 29)
        )
    }

    override fun readArguments() {
        itemId = requireArguments().getInt("id")
        parentId = requireArguments().getInt("parent_id")
        position = requireArguments().getInt("position")
    }

    override fun initData() {
        viewModel.refresh(itemId.toString(), parentId.toString())
    }

    override fun initListener() {
        // launchWhenCreated pauses collection while the lifecycle is below CREATED, so the flow is
        // not read before the fragment exists.
        lifecycleScope.launchWhenCreated {
            viewModel.loading.collect(PreciousItemCollector(this@PreciousFragment))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.refreshing.collect(PreciousCountCollector(this@PreciousFragment))
        }
        LiveEventBus.get("livedata_precious_send", Int::class.java)
            .observe(
                this@PreciousFragment,
                LiveEventHandler(this@PreciousFragment, 1) as androidx.lifecycle.Observer<Int>
            )
    }

}
