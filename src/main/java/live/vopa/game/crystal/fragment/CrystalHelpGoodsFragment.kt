/*
 * Shows crystal lottery prize goods in a three-column grid: initView wires the adapter, initData
 * asks a fragment-scoped view model for the goods, and initListener passes each crystalInfo value
 * to CrystalHelpGoodsCollector.
 */
package live.vopa.game.crystal.fragment

import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import live.vopa.game.R
import live.vopa.game.crystal.adapter.CrystalHelpGoodsAdapter
import live.vopa.game.crystal.vm.CrystalGameViewModel
import unnamed.BaseFragment
import unnamed.CrystalHelpGoodsCollector
import unnamed.CrystalHelpGoodsFragmentViewBinding

class CrystalHelpGoodsFragment : BaseFragment<ViewDataBinding>(
  R.layout.crystal_help_goods_fragment_view
) {

  private val viewModel: CrystalGameViewModel by viewModels()

  /**
   * Belongs to the fragment, not its view, so it persists across view recreation.
   */
  val adapter = CrystalHelpGoodsAdapter(R.layout.crystal_moka_game_help_goods_item_view)

  override fun initView() {
    (binding as CrystalHelpGoodsFragmentViewBinding).run {
      recyclerView.setHasFixedSize( true)
      with(recyclerView) {
        // The qualified this is required here: inside with(recyclerView), a bare adapter means
        // RecyclerView's own property and would assign it to itself.
        adapter = this@CrystalHelpGoodsFragment.adapter
        layoutManager = GridLayoutManager(requireContext(), 3)
      }
    }
  }

  override fun initData() {
    viewModel.getCrystalLotteryPrizeGoods()
  }

  override fun initListener() {
    lifecycleScope.launchWhenCreated {
      viewModel.crystalInfo.collect(CrystalHelpGoodsCollector(this@CrystalHelpGoodsFragment))
    }
  }
}
