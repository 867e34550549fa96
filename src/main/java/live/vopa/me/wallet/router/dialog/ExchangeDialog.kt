package live.vopa.me.wallet.router.dialog

import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.base.R as BaseR
import live.vopa.me.R
import live.vopa.me.databinding.DiamondsExchangeDialogBinding
import live.vopa.me.wallet.vm.DiamondsViewModel
import unnamed.BaseDialogFragment2
import unnamed.DialogSizeHelper
import unnamed.DiamondsFormatter
import unnamed.ExchangeUiState
import unnamed.dp

class ExchangeDialog :
    BaseDialogFragment2<DiamondsExchangeDialogBinding>(DiamondsExchangeDialogBinding::inflate) {

    /**
     * Scoped to the host activity, so the dialog shares the activity's DiamondsViewModel and its
     * state is not reset when the dialog is recreated.
     */
    private val viewModel: DiamondsViewModel by activityViewModels()

    override fun getTheme(): Int = BaseR.style.DialogFloating

    override fun initView() {
        // Render the current state immediately.
        showPreview(viewModel.stateFlow.value)
        // Collect state and effects only while the dialog is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    collectUiState()
                }
                launch {
                    viewModel.effects.collect(::handleEffect)
                }
            }
        }
    }

    private suspend fun collectUiState() {
        viewModel.stateFlow.collect { qe ->
            showPreview(qe)
        }
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart because the dialog window exists by then and is shown with these
        // dimensions.
        DialogSizeHelper.applySize(
            this,
            311.dp,
            260.dp,
            48.dp,
            24.dp
        )
    }

    /** Bind cancel/confirm click events; confirm calls ViewModel for the exchange request. */
    override fun initListener() {
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            // Checks the latest state at click time, not just the button's enabled flag. A null
            // preview or a null canExchange sends no request.
            if (viewModel.stateFlow.value.preview?.canExchange == true) {
                viewModel.exchange()
            }
        }
    }

    /**
     * Render preview data: diamonds to deduct → actual gold. The confirm button is enabled only when
     * `canExchange` is true and no submission is in progress.
     * When preview is null, clear the content and keep the button disabled.
     */
    private fun showPreview(qe: ExchangeUiState) {
        val preview = qe.preview
        if (preview == null) {
            binding.tvExchangeContent.text = ""
            binding.btnConfirm.isEnabled = false
            return
        }
        binding.tvExchangeContent.text = getString(
            R.string.diamonds_exchange_confirm_message_format,
            DiamondsFormatter.format(preview.deductDiamond),
            DiamondsFormatter.format(preview.actualGold)
        )
        // A null canExchange counts as false, so the button stays disabled.
        binding.btnConfirm.isEnabled = preview.canExchange == true && !qe.submitting
    }

    /**
     * Handle a one-shot exchange result effect.
     * Success: dismiss the dialog.
     * Failure: show the message via toast; the user stays in the dialog.
     */
    private fun handleEffect(effect: DiamondsViewModel.Effect) {
        when (effect) {
            is DiamondsViewModel.Effect.ExchangeResult -> {
                if (effect.success) {
                    // Allowing state loss prevents an exception if the result arrives after the
                    // host has saved its state.
                    dismissAllowingStateLoss()
                } else {
                    Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
