/*
 * Shows a confirmation dialog for selling gold coins, backed by the activity-scoped
 * GoldCoinsViewModel. It fills the buyer's avatar, nickname and display number, plus the entered
 * gold amount, from WalletUiState. The views are bound once from the current state, then re-bound
 * on each emission while the dialog is started. Confirm passes the latest state's inputs to
 * confirmCoinSale and then dismisses.
 */
package live.vopa.me.wallet.router.dialog

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.base.R
import live.vopa.me.databinding.GoldOrderDialogBinding
import live.vopa.me.wallet.vm.GoldCoinsViewModel
import unnamed.BaseDialogFragment2
import unnamed.WalletUiState
import unnamed.dpToPx
import unnamed.setDialogSize

/**
 * 出售金币弹窗
 *
 * 说明：展示出售订单的买家信息、出售金币金额与平台免责声明，并提供取消与确认操作。
 */
class SaleDialog : BaseDialogFragment2<GoldOrderDialogBinding>(
    GoldOrderDialogBinding::inflate
) {
    /**
     * Scoped to the host activity, so inputs entered on other screens of that activity show up
     * here.
     */
    private val viewModel by activityViewModels<GoldCoinsViewModel>()

    override fun getTheme(): Int = R.style.DialogFloating

    override fun initView() {
        // Fills the views at once, before collection begins at STARTED.
        bindState(viewModel.mainStateFlow.value)
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectUiState() }
                launch {
                    viewModel.mainEffects.collect { effect ->
                        when (effect) {
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setDialogSize(this, dpToPx(311), dpToPx(260), dpToPx(48), dpToPx(24))
    }

    override fun initListener() {
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            // Reads the state at click time; if buyer info is null, the buyer id sent is 0L.
            viewModel.mainStateFlow.value.let { viewModel.confirmCoinSale(it.buyerUserInfo?.buyerUserId ?: 0L, it.saleUidInput, it.saleGoldAmountInput) }
            dismiss()
        }
    }

    private suspend fun collectUiState() {
        viewModel.mainStateFlow.collect { state ->
            bindState(state)
        }
    }

    private fun bindState(state: WalletUiState) {
        val buyer = state.buyerUserInfo
        // With no buyer, the buyer views keep their earlier contents, but the amount below still
        // updates.
        if (buyer != null) {
            val special = buyer.special
            binding.ivAvatar.setData1(buyer.avatar, special?.avatarSpecial)
            binding.tvNicknameValue.text = buyer.nickname
            binding.tvIdValue.text = buyer.displayNo
        }
        binding.tvCrystalValue.text = state.saleGoldAmountInput
    }
}
