/*
 * Shows the gold recharge options in a list and sends the tapped one to the activity-scoped
 * GoldCoinsViewModel, so other screens in the same activity share the selection. The list is
 * refilled from mainStateFlow on each emission.
 */
package live.vopa.me.wallet.ui.gold

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import live.vopa.base.bean.RechargeBean
import live.vopa.me.wallet.vm.GoldCoinsViewModel
import unnamed.BaseBindingFragment
import unnamed.GoldRechargeFragmentBinding

class GoldRechargeFragment : BaseBindingFragment<GoldRechargeFragmentBinding>(GoldRechargeFragmentInflater) {

    val viewModel: GoldCoinsViewModel by activityViewModels()
    val adapter = GoldRechargeAdapter()

    override fun initView() {
        binding.goldRecyclerView.apply {
            // The RecyclerView's own size does not change when the adapter's content changes.
            setHasFixedSize(true)
            adapter = this@GoldRechargeFragment.adapter
        }

        // getItem can return null for the position, and then the tap is ignored.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { item ->
                viewModel.updateSelectedRecharge(item.num, item.price, item.productId)
            }
        }
    }

    override fun initListener() {
        // Collects for the whole view lifetime, even while the fragment is stopped, and each
        // emitted state replaces the adapter's entire list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mainStateFlow.collect { state ->
                adapter.setList(state.rechargeItems as List<RechargeBean>)
            }
        }
    }
}
