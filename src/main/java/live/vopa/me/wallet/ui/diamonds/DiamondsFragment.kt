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

class DiamondsFragment :
    BaseFragment<DiamondsFragmentBinding>(DiamondsFragmentBinding::inflate) {

    companion object {
        private const val PREVIEW_DEBOUNCE_MS = 350L
    }

    private val viewModel: DiamondsViewModel by activityViewModels()
    private var previewJob: Job? = null

    override fun initView() {
        setExchangeButtonEnabled(false)
        binding.tvAmountError.visibility = View.GONE

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return.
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

        // Each edit cancels the pending preview, so only input that stays unchanged for
        // PREVIEW_DEBOUNCE_MS reaches previewExchange.
        binding.etExchangeAmount.addTextChangedListener { editable ->
            previewJob?.cancel()
            val input = editable?.toString().orEmpty()
            val latestTarget = viewModel.stateFlow.value.state.targetCurrency

            when {
                // Without a target currency no preview is requested and exchange stays disabled.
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
                        // Cancellation during this delay drops the request; typing "12" then "123"
                        // within 350 ms previews only "123".
                        delay(PREVIEW_DEBOUNCE_MS)
                        viewModel.previewExchange(input)
                    }
                }
            }

            // Runs for every branch, so the header follows empty input too.
            viewModel.updateExchangeHeaderText(input)
        }


        binding.tvFillAll.setOnClickListener {
            val diamond = viewModel.stateFlow.value.state.userDiamond
            // A zero or negative balance leaves the field untouched; otherwise setText runs the
            // text listener and its preview.
            if (diamond > 0) {
                binding.etExchangeAmount.setText(diamond.toString())
            }
        }

        binding.btnExchange.setOnClickListener {
            viewModel.exchange(
                amount = binding.etExchangeAmount.text.toString()
            )
        }

        binding.root.setOnClickListener {
            val imm = requireContext().getSystemService(InputMethodManager::class.java)
            imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
    }

    override fun onDestroyView() {
        // Drops a preview still waiting on its delay when the view goes away.
        previewJob?.cancel()
        previewJob = null
        super.onDestroyView()
    }

    private suspend fun collectUiState() {
        viewModel.stateFlow.collect { ui ->
            if (ui.isSuccess) {
                // Clearing the success flag first keeps later emissions from wiping the field
                // again.
                viewModel.clearSuccess()
                // Clearing the text also fires the text listener with empty input.
                binding.etExchangeAmount.text?.clear()
                viewModel.resetExchangePreview()
                viewModel.loadDiamondDetail()
            }

            when {
                // Only the first error in this order is shown: diamond, then target, then amount.
                ui.diamondError != null -> {
                    binding.tvExchangeRatio.visibility = View.GONE
                    binding.tvDeductionAmount.visibility = View.GONE
                    binding.tvAmountError.visibility = View.GONE
                    setExchangeButtonEnabled(false)
                }

                ui.targetError != null -> {
                    binding.tvExchangeRatio.visibility = View.GONE
                    binding.tvDeductionAmount.visibility = View.GONE
                    binding.tvAmountError.visibility = View.GONE
                    setExchangeButtonEnabled(false)
                }

                ui.amountError != null -> {
                    binding.tvAmountError.text = ui.amountError
                    binding.tvAmountError.visibility = View.VISIBLE
                    binding.tvExchangeRatio.visibility = View.GONE
                    binding.tvDeductionAmount.visibility = View.GONE
                    setExchangeButtonEnabled(false)
                }

                else -> {
                    binding.tvAmountError.visibility = View.GONE
                    // With no error, exchange is enabled only while a header text exists.
                    setExchangeButtonEnabled(ui.state.exchangeHeaderText.isNotEmpty())
                }
            }

            if (ui.isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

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
