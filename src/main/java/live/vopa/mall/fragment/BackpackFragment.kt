/*
 * Shows backpack products for one item id in a three-column grid. The id comes from the fragment
 * arguments and is reloaded through the view model each time the fragment resumes. Loading-state
 * changes from the view model go to a collector bound to this fragment. Two event-bus channels, a
 * back-pick notify channel carrying an Int and a buy-success channel carrying a Boolean, go to
 * observers built around this fragment.
 */
package live.vopa.mall.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import live.vopa.mall.R
import live.vopa.mall.adapter.BackPickProductAdapter
import live.vopa.mall.viewmodel.BackPickFragmentViewModel
import unnamed.BackpackObserver
import unnamed.BackpackStateCollector
import unnamed.BaseFragment
import unnamed.FragmentBackpackBinding

class BackpackFragment : BaseFragment<FragmentBackpackBinding>(FragmentBackpackBinding::inflate) {
    val adapter by lazy { BackPickProductAdapter() }
    val viewModel by viewModels<BackPickFragmentViewModel>()

    @JvmField
    var itemId = 0

    override fun initView() {
        binding.rvPictureFrame.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvPictureFrame.adapter = adapter
    }

    override fun readArguments() {
        itemId = requireArguments().getInt("id")
        requireArguments().getInt("position")
    }

    override fun loadData() {
    }

    override fun onResume() {
        super.onResume()
        // Loading in onResume instead of the empty loadData refreshes the list whenever the screen
        // comes back. The id is sent as its decimal string, so 12 becomes "12".
        viewModel.loadBackpack(itemId.toString())
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.loading.collect(BackpackStateCollector(this@BackpackFragment, this))
        }
        LiveEventBus.get("livedata_back_pick_notify", Int::class.java).observe(this, BackpackObserver(this, 0) as androidx.lifecycle.Observer<Int>)
        LiveEventBus.get<Boolean>("livedata_buy_success").observe(this, BackpackObserver(this, 1) as androidx.lifecycle.Observer<Boolean>)
    }
}
