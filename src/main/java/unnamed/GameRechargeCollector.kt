/*
 * Applies the recharge dialog's view-model streams to GameRechargeDialogFragment, and type picks
 * which stream an instance handles. Type 0 toggles loading, 1 handles toast and purchase events, 2
 * redraws the item list and recharge button, and any other type shows the coin balance. Each
 * branch casts value to the type its stream emits, so pairing an instance with the wrong flow
 * throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.R
import live.vopa.base.bean.RechargeBean
import live.vopa.base.pay.google.GooglePayManager
import live.vopa.base.utils.AppUtils
import live.vopa.me.wallet.router.dialog.GameRechargeDialogFragment

class GameRechargeCollector(
    private val dialog: GameRechargeDialogFragment,
    private val type: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> with(dialog) { showLoading(value as Boolean) }
            1 -> {
                when (val event = value as GameRechargeEvent) {
                    is GameRechargeEvent.ShowToastEvent -> ToastUtils2.show(event.message)
                    is GameRechargeEvent.PurchaseRequested -> {
                        // With no attached activity the purchase event is dropped.
                        val activity = dialog.activity ?: return
                        // While a Google Play purchase is already running, only the loading state
                        // is shown and no second purchase starts.
                        if (GooglePayManager.purchasing.value) {
                            dialog.showLoading(true)
                            return
                        }
                        // The request's product, price and gold amount are recorded on the dialog
                        // before the purchase is launched.
                        dialog.awaitingPayment = true
                        dialog.pendingProductId = event.productId
                        dialog.pendingPayMoney = event.payMoney
                        dialog.pendingGoldNum = event.goldNum
                        AppUtils.userRepository
                        event.payMoney.toFloatOrNull()
                        GooglePayManager.purchase(activity, event.productId)
                    }
                }
            }
            2 -> {
                val state = value as WalletUiState
                val adapter = dialog.goldAdapter
                @Suppress("UNCHECKED_CAST")
                val updatedItems = (state.rechargeItems as List<RechargeBean>).map {
                    it.copy(isSelect = it.productId == state.selectedRechargeProductId)
                }
                if (adapter.data != updatedItems) {
                    adapter.setList(ArrayList(updatedItems))
                }
                with(dialog) {
                    binding.btnRecharge.text = getString(
                        R.string.recharge_now_with_price,
                        state.selectedRechargePayMoney,
                    )
                    binding.btnRecharge.isEnabled = state.isRechargeSelectionValid
                }
            }
            else -> {
                // A null balance is shown as 0.
                val coins = value as String?
                dialog.binding.tvBalanceValue.text = dialog.getString(
                    R.string.balance_with_value,
                    coins ?: "0",
                )
            }
        }
    }
}
