/*
 * Lists the pendants of one backpack category in a three-column grid, behind a state layout that
 * shows loading first and offers a retry. The category id from the arguments drives loadBackpack
 * both in loadData and on every resume. The view model's loading flow is collected by a handler
 * tied to this fragment. The host context is kept as a PendantListCallback only while attached.
 * updateState edits the shared items list and refreshes just the rows whose state changed.
 */
package live.vopa.mall.fragment

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import live.vopa.base.bean.BackpackBean
import live.vopa.mall.R
import live.vopa.mall.adapter.BackpackCategoryPendantInfoAdapter
import live.vopa.mall.viewmodel.BackPickFragmentViewModel
import unnamed.BackpackPendantProvider
import unnamed.BaseFragment
import unnamed.CallbackDispatcher2
import unnamed.PendantListBinding
import unnamed.PendantListCallback
import unnamed.PendantListRetryProvider
import unnamed.PendantListStateCollector
import unnamed.SpacingItemDecoration
import unnamed.SwitchObserver

class BackpackPendantListFragment :
    BaseFragment<PendantListBinding>(R.layout.mall_fragment_backpack_pendant_list) {
    @JvmField
    var categoryId = 0

    val viewModel by viewModels<BackPickFragmentViewModel>()
    @JvmField
    val items = ArrayList<BackpackBean>()
    val adapter by lazy { BackpackPendantProvider(this, 0).invoke() as BackpackCategoryPendantInfoAdapter }

    override fun initView() {
        binding.rvPendantList.layoutManager = GridLayoutManager(requireContext(), 3)
        // The spacing decoration is added only when none is present, so running initView again on
        // the same RecyclerView does not stack extra gaps.
        if (binding.rvPendantList.itemDecorationCount == 0) {
            binding.rvPendantList.addItemDecoration(SpacingItemDecoration())
        }
        binding.rvPendantList.adapter = adapter
        adapter.run {
            // Item animations stay enabled but play only the first time a row appears.
            isAnimationFirstOnly = true
            animationEnable = true
        }

        binding.stateLayout.showLoading()
        binding.stateLayout.setOnRetryListener(PendantListRetryProvider(this, 1))
    }

    override fun readArguments() {
        categoryId = requireArguments().getInt("category_id")
    }

    override fun loadData() {
        viewModel.loadBackpack(categoryId.toString())
    }

    var listener: PendantListCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null when the host does not implement PendantListCallback,
        // so callers must tolerate null.
        listener = context as? PendantListCallback
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener here keeps the fragment from holding its former host after
        // detaching.
        listener = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadBackpack(categoryId.toString())
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.loading.collect(PendantListStateCollector(this@BackpackPendantListFragment))
        }
        adapter.setOnItemChildClickListener(CallbackDispatcher2(this, 1))
        LiveEventBus.get<Boolean>("livedata_buy_success").observe(this, SwitchObserver(this, 1) as androidx.lifecycle.Observer<Boolean>)
    }

    // Gives the matching item the new state; activating one item resets any other active item to 0.
    fun updateState(id: Int, state: Int) {
        // Example: states [1, 0, 0] and updateState(third id, 1) give [0, 0, 1]. With state 0,
        // only the matching item changes, because the reset branch needs state == 1.
        items.forEachIndexed { index, bean ->
            val newState = if (bean.id == id) {
                state
            } else if (state == 1 && bean.state == 1) {
                0
            } else {
                bean.state
            }
            // Rows whose state is unchanged are skipped, so the example above notifies rows 0 and
            // 2 but not row 1.
            if (bean.state != newState) {
                bean.state = newState
                adapter.notifyItemChanged(index)
            }
        }
    }

    @JvmField
    var firstLoad = true

}
