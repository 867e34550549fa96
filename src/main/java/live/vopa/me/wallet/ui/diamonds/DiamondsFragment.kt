/*
 * Drives a diamonds-to-coins exchange screen by sending user input to a shared DiamondsViewModel
 * and rendering its state flow. initData resets the preview and asks the view model to load the
 * wallet detail and the exchange rule. Typing in the amount field schedules a debounced preview
 * request, while the exchange button sends the raw field text to confirmExchange. collectUiState
 * redraws balances, the ratio, the deduction, error visibility, button state and the loading
 * dialog from each state emitted.
 */
package live.vopa.me.wallet.ui.diamonds

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.vopa.me.R
import live.vopa.me.databinding.DiamondsFragmentBinding
import live.vopa.me.wallet.vm.DiamondsViewModel
import unnamed.BaseFragment
import unnamed.LoadingDialog

class DiamondsFragment :
    BaseFragment<DiamondsFragmentBinding>(DiamondsFragmentBinding::inflate) {

    companion object {
        /**
         * Keystrokes less than 350 ms apart cancel the earlier pending preview, so only the last
         * input is sent.
         */
        private const val PREVIEW_DEBOUNCE_MS = 350L
    }

    private val viewModel: DiamondsViewModel by activityViewModels()
    private var previewJob: Job? = null
    /**
     * Highest exchangeSuccessCount already acted on, so each increase of the counter clears the
     * form once rather than on every later emission.
     */
    var handledSuccessCount = 0L

    override fun initView() {
        setExchangeButtonEnabled(false)
        binding.tvAmountError.visibility = View.GONE

        // Collection runs only while the view is at least STARTED and restarts when it returns,
        // picking up the flow's current state.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectUiState() }
            }
        }
    }

    override fun initData() {
        viewModel.resetExchangePreview()
        viewModel.loadDiamondDetail()
        viewModel.loadDiamondRule()
    }

    override fun initListener() {

        binding.etExchangeAmount.addTextChangedListener { editable ->
            previewJob?.cancel()
            val input = editable?.toString().orEmpty()
            // The exchange rule is read synchronously from the current state; until it has loaded,
            // the button stays disabled.
            val latestTarget = viewModel.stateFlow.value.exchangeConfig?.exchangeRatioText

            when {
                latestTarget.isNullOrEmpty() -> {
                    binding.tvAmountError.visibility = View.GONE
                    setExchangeButtonEnabled(false)
                }

                input.isEmpty() -> {
                    binding.tvAmountError.visibility = View.GONE
                    viewModel.resetExchangePreview()
                }

                else -> {
                    // Debounce typing before requesting a preview
                    previewJob = viewLifecycleOwner.lifecycleScope.launch {
                        delay(PREVIEW_DEBOUNCE_MS)
                        viewModel.previewExchange(input)
                    }
                }
            }

            // Runs for every branch, so the header follows empty input too.
            // (the header text is the preview's ratio text, requested or reset above)
        }


        binding.tvFillAll.setOnClickListener {
            // The field takes coins: the most the available diamonds give, in whole exchange units.
            val diamond = viewModel.stateFlow.value.let { state ->
                val unit = state.exchangeConfig?.diamondUnit?.takeIf { it.signum() > 0 }
                // Worked example: availableDiamond 1050, diamondUnit 100 and goldUnit 10 give 10
                // whole units, so 10 × 10 = 100. A missing or non-positive unit yields 0.
                if (unit == null) 0L else (state.walletInfo?.availableDiamond?.divideToIntegralValue(unit)?.toLong() ?: 0L) * (state.exchangeConfig?.goldUnit ?: 0L)
            }
            // A zero result leaves the field untouched.
            if (diamond > 0) {
                binding.etExchangeAmount.setText(diamond.toString())
            }
        }

        binding.btnExchange.setOnClickListener {
            viewModel.confirmExchange(
                binding.etExchangeAmount.text.toString()
            )
        }

        // Tapping the background hides the soft keyboard.
        binding.root.setOnClickListener {
            val imm = requireContext().getSystemService(InputMethodManager::class.java)
            imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
    }

    override fun onDestroyView() {
        // Drops any pending debounced preview before the view's binding goes away.
        previewJob?.cancel()
        previewJob = null
        super.onDestroyView()
    }

    private suspend fun collectUiState() {
        viewModel.stateFlow.collect { ui ->
            ui.walletInfo?.availableDiamond?.let { binding.tvAvailableDiamond.text = unnamed.AmountFormatter.format(it) }
            ui.exchangeConfig?.let { binding.tvExchangeRatio.text = getString(R.string.diamonds_exchange_ratio_format, it.exchangeRatioText) }
            ui.exchangePreview?.deductDiamond?.let { binding.tvDeductionAmount.text = unnamed.AmountFormatter.format(it) }
            // After a new successful exchange, the field is emptied, the preview is reset and the
            // wallet is reloaded so the balance updates.
            if (ui.exchangeSuccessCount > handledSuccessCount) {
                handledSuccessCount = ui.exchangeSuccessCount
                binding.etExchangeAmount.text?.clear()
                viewModel.resetExchangePreview()
                viewModel.loadDiamondDetail()
            }

            when {
                // When an error comes with no wallet or no exchange rule, the ratio, deduction and
                // error text are all hidden rather than showing the message.
                ui.errorMessage != null && ui.walletInfo == null -> {
                    binding.tvExchangeRatio.visibility = View.GONE
                    binding.tvDeductionAmount.visibility = View.GONE
                    binding.tvAmountError.visibility = View.GONE
                    setExchangeButtonEnabled(false)
                }

                ui.errorMessage != null && ui.exchangeConfig == null -> {
                    binding.tvExchangeRatio.visibility = View.GONE
                    binding.tvDeductionAmount.visibility = View.GONE
                    binding.tvAmountError.visibility = View.GONE
                    setExchangeButtonEnabled(false)
                }

                // Errors after both have loaded are shown in the amount error text, and the button
                // is disabled.
                ui.errorMessage != null -> {
                    binding.tvAmountError.text = ui.errorMessage
                    binding.tvAmountError.visibility = View.VISIBLE
                    binding.tvExchangeRatio.visibility = View.GONE
                    binding.tvDeductionAmount.visibility = View.GONE
                    setExchangeButtonEnabled(false)
                }

                else -> {
                    binding.tvAmountError.visibility = View.GONE
                    binding.tvExchangeRatio.visibility = View.VISIBLE
                    binding.tvDeductionAmount.visibility = View.VISIBLE
                    // The button is enabled only once a preview with non-empty ratio text exists.
                    setExchangeButtonEnabled(!ui.exchangePreview?.exchangeRatioText.isNullOrEmpty())
                }
            }

            if (ui.isLoading) {
                (loadingDialog ?: LoadingDialog(requireContext()).also { loadingDialog = it }).show()
            } else {
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * Keeps the enabled flag and the active or inactive background in step, so callers use this
     * instead of setting isEnabled directly.
     */
    fun setExchangeButtonEnabled(enabled: Boolean) {
        binding.btnExchange.isEnabled = enabled
        binding.btnExchange.setBackgroundResource(
            if (enabled) {
                R.drawable.diamond_active_btn_bg
            } else {
                R.drawable.diamond_inactive_btn_bg
            }
        )
    }
}
