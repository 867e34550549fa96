/*
 * Shows a coin-info input with back and save buttons, and enables saving only when the trimmed
 * input is non-empty. initView sets the button state once. It then runs two child coroutines while
 * the fragment is at least STARTED, collecting the view model's state flow and effect flow. Each
 * flow goes to an EditCoinCollector built with a different index. bindListeners wires the two
 * clicks and a text watcher on the input.
 */
package live.vopa.me.wallet.ui.gold

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.me.R
import live.vopa.me.databinding.GoldEditCoinBizFragmentBinding
import live.vopa.me.wallet.vm.GoldCoinsViewModel
import unnamed.BindingFragment
import unnamed.EditCoinClickListener
import unnamed.EditCoinCollector
import unnamed.SwitchTextWatcher

class EditCoinBizFragment : BindingFragment<GoldEditCoinBizFragmentBinding>(GoldEditCoinBizFragmentBinding::inflate) {

    /**
     * The activity scope makes this fragment share one view model instance with other fragments of
     * the same activity.
     */
    private val viewModel:    GoldCoinsViewModel by activityViewModels()



    override fun initView() {
        // The input is empty before any typing, so the button starts disabled with the inactive
        // background.
        refreshSaveButton()

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the lifecycle drops below STARTED and relaunched
            // when it returns.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    collectUiState()
                }
                launch {
                    viewModel.mainEffects.collect(EditCoinCollector(this@EditCoinBizFragment, 0))
                }
            }
        }
    }

    override fun bindListeners() {
        binding.ivBack.setOnClickListener(EditCoinClickListener(this, 0))

        binding.etCoinInfo.addTextChangedListener(SwitchTextWatcher(this, 6))

        binding.btnSave.setOnClickListener(EditCoinClickListener(this, 1))
    }

    suspend fun collectUiState() {
        viewModel.mainStateFlow.collect(EditCoinCollector(this, 1))
    }

    fun isInputFilled(): Boolean {
        // Null text becomes an empty string, and whitespace-only input such as "  " trims to
        // empty, so it counts as unfilled.
        val coinText = binding.etCoinInfo.text?.toString()?.trim().orEmpty()
        return coinText.isNotEmpty()
    }

    fun refreshSaveButton() {
        val enabled = isInputFilled()
        binding.btnSave.isEnabled = enabled
        binding.btnSave.setBackgroundResource(
            if (enabled) R.drawable.wallet_gold_btn_bg else R.drawable.diamond_inactive_btn_bg
        )
    }
}
