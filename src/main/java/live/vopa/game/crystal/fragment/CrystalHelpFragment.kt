/*
 * Requests crystal lottery help tips from a fragment-scoped view model and passes each buyPrice
 * value to CrystalHelpTipsCollector with this fragment.
 */
package live.vopa.game.crystal.fragment

import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import live.vopa.game.R
import live.vopa.game.crystal.vm.CrystalGameViewModel
import unnamed.BaseFragment
import unnamed.CrystalHelpTipsCollector

class CrystalHelpFragment : BaseFragment<ViewDataBinding>(R.layout.crystal_help_fragment_view) {

  private val viewModel: CrystalGameViewModel by viewModels()

  override fun initView() { }

  override fun initData() {
    viewModel.getCrystalLotteryHelpTips()
  }

  override fun initListener() {
    // Collection pauses below the CREATED state and ends with the fragment's lifecycle.
    lifecycleScope.launchWhenCreated {
      viewModel.buyPrice.collect(CrystalHelpTipsCollector(this@CrystalHelpFragment))
    }
  }
}
