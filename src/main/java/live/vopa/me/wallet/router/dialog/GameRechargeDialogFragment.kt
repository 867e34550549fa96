/*
 * Shows a bottom-sheet dialog for buying gold coins through GooglePayManager, filling its package
 * list and balance from GoldCoinsViewModel and app-wide coin, purchase and event-bus streams. The
 * awaitingPayment flag and the pending fields tie a started purchase to the PayFailedEvent or
 * PaySuccessEvent that later arrives on the EventBus, and either result clears them. On success
 * the amounts are parked in pendingResult until the fragment can safely show
 * RechargeSuccessDialogFragment, so both the success handler and onResume call
 * showRechargeSuccess.
 */
package live.vopa.me.wallet.router.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.HashMap
import kotlinx.coroutines.launch
import live.vopa.base.R
import live.vopa.base.event.PayFailedEvent
import live.vopa.base.event.PaySuccessEvent
import live.vopa.base.pay.google.GooglePayManager
import live.vopa.me.wallet.ui.gold.GoldRechargeAdapter
import live.vopa.me.wallet.vm.GoldCoinsViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppViewModelHolder
import unnamed.ActionClickListener4
import unnamed.BaseDialogFragment
import unnamed.DispatchListener
import unnamed.NullableChecker
import unnamed.GameRechargeCollector
import unnamed.GameRechargeDialogFragmentBinding
import com.blankj.utilcode.util.ScreenUtils as ScreenSizeUtils
import unnamed.StringUtils
import unnamed.SwitchObserver
import unnamed.ToastUtils2

class GameRechargeDialogFragment :
    BaseDialogFragment<GameRechargeDialogFragmentBinding>({ inflater, parent, attach -> RechargeDialogBindingInflater(inflater, parent, attach)!! }) {

    val viewModel by viewModels<GoldCoinsViewModel>()
    val goldAdapter = GoldRechargeAdapter()
    var pendingPayMoney: String? = null
    var pendingGoldNum: String? = null
    var pendingResult: Pair<String, String>? = null
    var awaitingPayment = false
    var pendingProductId: String? = null

    override fun getTheme() = R.style.TransparentBottomSheetDialog

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        context?.let { GooglePayManager.recoverPendingOrders(it) }
        NullableChecker.reportEvent("5cu23z", HashMap<String, Any>())

        binding.rvRecharge.apply {
            setHasFixedSize(true)
            adapter = goldAdapter
        }
        // Item clicks and the recharge button are handled through dispatcher objects bound to this
        // fragment.
        goldAdapter.setOnItemClickListener(DispatchListener(this, 6))
        binding.btnRecharge.setOnClickListener(ActionClickListener4(this, 16))
    }

    // Share of the screen height given to the dialog window.
    val heightRatio: Float = 0.62f


    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.45f)
            val h = ScreenSizeUtils.getScreenHeight()
            val target = (h * heightRatio).toInt()
            // Clamps the height to the screen; with a 2000 px screen the target is 1240 px, which
            // is kept.
            val finalH = if (target <= h) target else h
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, finalH)
        }
    }

    override fun loadData() {
        viewModel.loadRechargePackages()
        viewModel.loadWalletInfo()
    }

    override fun initListener() {
        // Each flow gets its own child coroutine so that one suspended collect does not block the
        // others; all are cancelled with the fragment's lifecycle.
        lifecycleScope.launch {
            launch { collectUiState() }
            launch { viewModel.diamondEffects.collect(GameRechargeCollector(this@GameRechargeDialogFragment, 1)) }
            launch { collectPurchasing() }
            launch { collectUserCoin() }
        }
        // Observed with this fragment as owner, so updates stop when it is destroyed.
        LiveEventBus.get("live_bus_user_balance", Boolean::class.javaPrimitiveType!!)
            .observe(this, SwitchObserver(this, 8) as androidx.lifecycle.Observer<Boolean>)
    }

    fun showRechargeSuccess() {
        // A dialog can't be committed before STARTED or after state is saved; pendingResult is
        // kept so the onResume call can retry.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val fragmentManager = parentFragmentManager
        if (fragmentManager.isStateSaved) return
        // A success dialog is already showing, so the pending amounts are dropped instead of
        // stacking a second one.
        if (fragmentManager.findFragmentByTag("game_recharge_success") != null) { pendingResult = null; return }
        val (payMoney, goldNum) = pendingResult ?: return
        pendingResult = null
        RechargeSuccessDialogFragment().apply {
            arguments = Bundle().apply {
                putString("arg_pay_money", payMoney)
                putString("arg_gold_num", goldNum)
            }
            show(fragmentManager, "game_recharge_success")
        }
    }

    override fun onResume() {
        super.onResume()
        showRechargeSuccess()
    }

    private suspend fun collectUiState() {
        viewModel.mainStateFlow.collect(GameRechargeCollector(this, 2))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFailedEvent(event: PayFailedEvent) {
        // Results are ignored unless this dialog is waiting on a purchase.
        if (!awaitingPayment) return
        awaitingPayment = false
        pendingProductId = null
        pendingPayMoney = null
        pendingGoldNum = null
        // Uses the error's content when it is non-blank, otherwise the generic pay_failed string.
        val failText = event.error?.content?.takeIf { !StringUtils.isBlank(it) } ?: getString(R.string.pay_failed)
        ToastUtils2.show(failText)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        // A success without an order id, or one arriving when no purchase is pending, is dropped.
        if (StringUtils.isBlank(event.vopaOrderId) || !awaitingPayment) return
        val expectedId = pendingProductId
        // Ignore results for a product other than the one started from this dialog.
        if (expectedId != null && !StringUtils.isBlank(expectedId)) {
            val productId = event.productId
            // Rejects only when both ids are non-blank and differ; a blank id on either side is
            // accepted.
            if (productId != null && !StringUtils.isBlank(productId) && event.productId != expectedId) return
        }
        val payMoney = pendingPayMoney.orEmpty()
        // Falls back to the package currently selected in the UI state when no gold amount was
        // stored.
        val goldNum = pendingGoldNum?.takeIf { !StringUtils.isBlank(it) }
            ?: viewModel.mainStateFlow.value.selectedRechargeGoldNum
        awaitingPayment = false
        pendingProductId = null
        pendingPayMoney = null
        pendingGoldNum = null
        // A blank gold amount becomes "0", so a null pendingGoldNum with an empty selection yields
        // payMoney to "0".
        pendingResult = payMoney to goldNum.takeIf { !StringUtils.isBlank(it) }.orEmpty().ifEmpty { "0" }
        showRechargeSuccess()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private suspend fun collectPurchasing() {
        GooglePayManager.purchasingState.collect(GameRechargeCollector(this, 0))
    }

    private suspend fun collectUserCoin() {
        live.vopa.base.BaseApp.appViewModel.userCoin.collect(GameRechargeCollector(this, 3))
    }
}
