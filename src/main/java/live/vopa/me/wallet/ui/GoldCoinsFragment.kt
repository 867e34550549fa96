/*
 * Hosts the gold-coin wallet page: a two-tab ViewPager2 whose titles depend on the user's
 * coin-agent flag, a bottom button that buys or sells, and an agent banner. initData launches
 * coroutines that feed the view model's wallet state, the Play purchase state, the coin balance
 * and the agent flag into onState, which branches on a kind number. A purchase request fills the
 * pending fields before GooglePayManager.purchase runs, and the EventBus pay events count only
 * while pendingPayment is set. A success stores pendingRecharge and shows the dialog at once, or
 * later from onStart if the fragment was not started. A global layout listener watches the soft
 * keyboard, re-anchors the pager's bottom and hides the bottom bar while the keyboard is open.
 */
package live.vopa.me.wallet.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import live.vopa.base.BaseApp
import live.vopa.base.R
import live.vopa.base.event.PayFailedEvent
import live.vopa.base.event.PaySuccessEvent
import live.vopa.base.pay.google.GooglePayManager
import live.vopa.me.R as MeR
import live.vopa.me.databinding.GoldCoinsFragmentBinding
import live.vopa.me.wallet.router.dialog.RechargeSuccessDialogFragment
import live.vopa.me.wallet.ui.gold.SaleCoinFragment
import live.vopa.me.wallet.vm.GoldCoinsViewModel
import org.greenrobot.eventbus.ThreadMode
import unnamed.AgentBannerAdapter
import com.stx.xhb.androidx.entity.BaseBannerInfo
import live.vopa.base.bean.wallet.WalletBanner
import unnamed.AgentEntryClickListener
import unnamed.AppUtils
import unnamed.AuthSession
import unnamed.BaseBindingFragment
import androidx.constraintlayout.widget.ConstraintSet
import unnamed.AdUtils as DataReportManager
import unnamed.GoldCoinsClickListener
import unnamed.GameRechargeEvent
import unnamed.GoldCoinsLayoutListener
import unnamed.PageDispatcher
import unnamed.StateCollector
import unnamed.StringUtils
import unnamed.Subscribe
import unnamed.SwitchObserver
import unnamed.TabFragmentAdapter2
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import unnamed.TabWidthUpdater
import unnamed.ToastUtils2
import unnamed.ViewUtils
import unnamed.WalletUiState

class GoldCoinsFragment : BaseBindingFragment<GoldCoinsFragmentBinding>(GoldCoinsFragmentBinding::inflate), StateCollector.Page {
    /**
     * Scoped to the hosting activity, so the state outlives this view and is shared with other
     * fragments that obtain it the same way.
     */
    val viewModel: GoldCoinsViewModel by activityViewModels()
    /**
     * Lazy because getString needs an attached context; updateTabLayoutWidth uses only its size,
     * two here.
     */
    val coinTabTitles by lazy { arrayOf(getString(R.string.label_gold_buyer), getString(R.string.label_recharge_records)) }
    var pagerAdapter: TabFragmentAdapter2? = null
    val agentTabTitles by lazy { arrayOf(getString(R.string.label_gold_sale), getString(R.string.label_recharge_records)) }
    /**
     * 1 is read as the sale tab by updateBuyButton and checkKeyboardVisibility.
     */
    var selectedTab = 0
    /**
     * Read at construction, read again in initView, and afterwards changed only by onState kind 0.
     */
    var isCoinAgent = AuthSession.getUserHome()?.isCoinAgent == 1
    var keyboardVisible = false
    /**
     * Reused by every keyboard check instead of allocating a Rect on each layout pass.
     */
    val visibleFrame = Rect()
    /**
     * Kept so onDestroyView can remove the same instance it added.
     */
    var globalLayoutListener: GoldCoinsLayoutListener? = null

    /**
     * The pending fields describe the purchase in flight; onState kind 2 sets them and either pay
     * event clears them.
     */
    var pendingPayment = false
    var pendingProductId: String? = null
    var pendingPayMoney: String? = null
    var pendingGoldNum: String? = null
    /**
     * Money and gold strings waiting for the success dialog; cleared only when the dialog is shown
     * or one already exists.
     */
    var pendingRecharge: Pair<String, String>? = null
    /**
     * Held as a field so onDestroyView can unregister the same callback.
     */
    val pageChangeCallback = PageDispatcher(this, 7)

    override fun initView() {
        // Register for pay result events if not yet registered
        if (!unnamed.EventBus.getDefault().isRegistered(this)) {
            // onDestroyView unregisters, so registration happens again each time a view is
            // created.
            unnamed.EventBus.getDefault().register(this)
        }

        context?.let { GooglePayManager.recoverPendingOrders(it) }
        DataReportManager.reportEvent("5cu23z", HashMap())
        // Read again because the user's home data may have changed since the fragment was
        // constructed.
        isCoinAgent = AuthSession.getUserHome()?.isCoinAgent == 1

        binding.ivAgentBanner.loadImage(AgentBannerAdapter(16))
        binding.ivAgentBanner.setOnItemClickListener(
            AgentEntryClickListener (this)
        )

        // Initialize ViewPager2 with fragment adapter
        val adapter = TabFragmentAdapter2(
            this,
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            0,
        )
        binding.vpGoldContent.adapter = adapter
        // Kept so a change of the agent flag can call notifyDataSetChanged.
        pagerAdapter = adapter

        // Connect TabLayout with ViewPager2
        TabMediator(
            binding.walletTab,
            binding.vpGoldContent,
            AgentEntryClickListener (this)
        ).attach()

        // Set dynamic width for tabs
        updateTabLayoutWidth()

        // Listen for page changes
        binding.vpGoldContent.registerOnPageChangeCallback(pageChangeCallback)

        // Set initial selection from ViewPager2 current position
        selectedTab = binding.vpGoldContent.currentItem
        // selectedTab is set just before because it decides between the sale and recharge labels.
        updateBuyButton(viewModel.mainStateFlow.value)

        // Monitor soft keyboard visibility to re-anchor the ViewPager2 bottom
        val decorView = requireActivity().window.decorView
        globalLayoutListener = GoldCoinsLayoutListener(this, decorView)
        // The listener is assigned just above, so the non-null assertion holds here.
        decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener!!)

        // Run an initial keyboard check once the decor view is laid out
        decorView.post { checkKeyboardVisibility(decorView) }
        // The sale icon and edit-coin entry show only for coin agents.
        updateAgentVisibility()
    }

    override fun initData() {
        LiveEventBus.get("live_bus_user_balance", Boolean::class.java)
            .observe(viewLifecycleOwner, SwitchObserver(this, 9) as androidx.lifecycle.Observer<Boolean>)

        // Tied to the view lifecycle, so every collector below is cancelled when the view is
        // destroyed; each runs in its own launch because collect does not return.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectUiState() }
            launch {
                viewModel.diamondEffects.collect(
                    StateCollector(this@GoldCoinsFragment, 2)
                )
            }
            launch { collectPurchasing() }
            launch { collectUserCoin() }
            // The coin balance, as the app-wide model last loaded it.
            launch { BaseApp.appViewModel.userCoin.collect { binding.root.findViewById<android.widget.TextView>(MeR.id.tv_gold_balance).text = it ?: "0" } }
            launch { collectCoinBizIdentity() }
            // The agent banner shows the overview's banners; a tap opens the coin agents.
            launch { viewModel.mainStateFlow.map { it.bannerList }.distinctUntilChanged().collect { showAgentBanners(it) } }
        }

        // The results reach the page through the flows collected above, not through return values.
        viewModel.loadWalletOverview()
        viewModel.loadRechargePackages()
        viewModel.loadWalletInfo()
    }

    override fun bindListeners() {
        // The same button buys on the recharge tab and sells on the sale tab; updateBuyButton sets
        // its text and enabled state.
        binding.btnRecharge .setOnClickListener(GoldCoinsClickListener(this, 0))
        binding.ivSale.setOnClickListener(GoldCoinsClickListener(this, 1))
        binding.tvTerms.setOnClickListener(GoldCoinsClickListener(this, 2))
        binding.tvPrivacyPolicy.setOnClickListener(GoldCoinsClickListener(this, 3))
        binding.tvEditCoin.setOnClickListener(GoldCoinsClickListener(this, 4))
    }

    private fun showAgentBanners(banners: List<*>?) {
        // A null list becomes empty and items that are not WalletBanner are dropped; each kept
        // banner is wrapped to expose its image URL and title.
        binding.ivAgentBanner.setBannerData(banners.orEmpty().filterIsInstance<WalletBanner>().map { banner ->
            object : BaseBannerInfo {
                override fun getXBannerUrl(): Any? = banner.imageURL
                override fun getXBannerTitle(): String? = banner.title
            }
        })
    }

    private suspend fun collectUserCoin() {
        // Routed to onState kind 4, where a successful answer reloads the wallet overview.
        unnamed.AppViewModelHolder.getAppViewModel().userCoin.collect(StateCollector(this, 4))
    }

    private suspend fun collectUiState() {
        viewModel.mainStateFlow.collect(StateCollector(this, 3))
    }

    private suspend fun collectPurchasing() {
        GooglePayManager.purchasingState.collect(StateCollector(this, 1))
    }

    private suspend fun collectCoinBizIdentity() {
        // Only a Success state yields a flag; other states map to null, which onState treats as
        // non-agent, and distinctUntilChanged keeps repeats of the same value from reaching it.
        unnamed.AppViewModelHolder.getAppViewModel().selfUserHome
            .map { (it as? live.vopa.base.net.State.Success)?.data?.isCoinAgent }
            .distinctUntilChanged()
            .collect(StateCollector(this, 0))
    }

    /**
     * The collected flows, by kind: 0 the user's coin-agent flag (agent entries, tabs and button
     * follow a change), 1 whether a Play purchase runs (loading shown meanwhile), 2 a recharge
     * effect (a toast, or the purchase to start), 3 the wallet state (the buy button), 4 the user's
     * coins (a successful answer reloads the wallet overview).
     */
    override fun onState(kind: Int, value: Any?) {
        when (kind) {
            0 -> {
                // Only the value 1 means agent; for example a null from a loading state counts as
                // false and changes nothing if the flag is already false.
                val agent = value == 1
                if (isCoinAgent == agent) return
                isCoinAgent = agent
                updateAgentVisibility()
                updateTabLayoutWidth()
                // The pager's pages follow the agent flag, so the adapter must rebuild them.
                pagerAdapter?.notifyDataSetChanged()
                updateBuyButton(viewModel.mainStateFlow.value)
            }
            1 -> setLoading(value == true)
            2 -> when (val event = value as GameRechargeEvent) {
                is GameRechargeEvent.ShowToastEvent -> ToastUtils2.show(event.message)
                is GameRechargeEvent.PurchaseRequested -> {
                    // Without an attached activity the purchase cannot start, so the request is
                    // dropped.
                    val activity = activity ?: return
                    // While a purchase already runs no second one starts; only the loading shows.
                    if (GooglePayManager.purchasing.value) {
                        setLoading(true)
                        return
                    }
                    // The pending fields are set first: the pay events are matched against them.
                    pendingPayment = true
                    pendingProductId = event.productId
                    pendingPayMoney = event.payMoney
                    pendingGoldNum = event.goldNum
                    GooglePayManager.purchase(activity, event.productId)
                }
            }
            // Kind 4, the user's coins, falls to the else branch.
            3 -> updateBuyButton(value as WalletUiState)
            else -> if (value is live.vopa.base.net.State.Success<*>) viewModel.loadWalletOverview()
        }
    }

    override fun onDestroyView() {
        globalLayoutListener?.let { listener ->
            val decorView = activity?.window?.decorView
            // A dead ViewTreeObserver cannot remove listeners, so removal is skipped in that case.
            if (decorView != null && decorView.viewTreeObserver?.isAlive == true) {
                decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
        globalLayoutListener = null
        binding.vpGoldContent.unregisterOnPageChangeCallback(pageChangeCallback)
        pagerAdapter = null
        if (unnamed.EventBus.getDefault().isRegistered(this)) {
            unnamed.EventBus.getDefault().unregister(this)
        }
        // Listeners and subscriptions are released before the base class tears down the view.
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        // An event without an order id is ignored.
        if (StringUtils.isBlankText(event.vopaOrderId)) return
        // Without a purchase started here, the event belongs to another page and is ignored.
        if (!pendingPayment) return

        // 优先校验 productId
        val expectedProduct = pendingProductId
        // Product ids are compared only when both are non-blank. For example, pending "a" against
        // event "b" returns and leaves the pending state set for a later matching event, while a
        // blank event id is accepted.
        if (expectedProduct != null && !StringUtils.isBlankText(expectedProduct)) {
            val productId = event.productId
            if (productId != null && !StringUtils.isBlankText(productId)) {
                if (event.productId != expectedProduct) return
            }
        }

        // A missing amount reaches the dialog as an empty string.
        val moneyStr = pendingPayMoney ?: ""
        // A blank pending gold amount falls back to the currently selected package's gold.
        val fallbackGold = pendingGoldNum
            ?.takeIf { !StringUtils.isBlankText(it) }
            ?: viewModel.mainStateFlow.value.selectedRechargeGoldNum

        // Reset pending state
        pendingPayment = false
        pendingProductId = null
        pendingPayMoney = null
        pendingGoldNum = null

        // With both sources blank the dialog shows "0".
        val goldStr = fallbackGold?.takeIf { !StringUtils.isBlankText(it) } ?: "0"
        // Stored before the dialog call so that, if the fragment is not started, onStart can show
        // it later.
        pendingRecharge = moneyStr to goldStr
        showRechargeSuccessDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFailedEvent(event: PayFailedEvent) {
        if (!pendingPayment) return
        pendingPayment = false
        pendingProductId = null
        pendingPayMoney = null
        pendingGoldNum = null
        // The error's own text is preferred; a blank or missing one falls back to the generic
        // pay-failed string.
        val msg = event.error?.content
            ?.takeIf { !StringUtils.isBlankText(it) }
            ?: getString(R.string.pay_failed)
        ToastUtils2.show(msg)
    }

    override fun onStart() {
        super.onStart()
        // Fragment 还原后如果有缓存的充值成功数据，重新显示弹窗
        showRechargeSuccessDialog()
    }

    fun updateTabLayoutWidth() {
        val tabCount = if (isCoinAgent) agentTabTitles.size else coinTabTitles.size
        val tabWidthDp = 117
        val tabHeightDp = 38
        val tabsSpacing = 8
        val tabWidthPx = ViewUtils.dpToPx(tabWidthDp.toFloat())
        val tabHeightPx = ViewUtils.dpToPx(tabHeightDp.toFloat())
        val tabsSpacingPx = ViewUtils.dpToPx(tabsSpacing.toFloat())

        binding.walletTab.layoutParams =
            binding.walletTab.layoutParams.apply {
                // The width covers each tab plus the gaps between them; for two tabs it is 2 × 117
                // dp + 1 × 8 dp = 242 dp in pixels, and coerceAtLeast keeps the gap count from
                // going negative with zero tabs.
                width = tabCount * tabWidthPx + (tabCount - 1).coerceAtLeast(0) * tabsSpacingPx
                height = tabHeightPx
            }

        // Posted, so it runs on a later main-thread pass after the new size has been requested.
        binding.walletTab.post(
            TabWidthUpdater(this, tabWidthPx, tabHeightPx, tabsSpacingPx)
        )
    }

    fun showRechargeSuccessDialog() {
        // Before STARTED the pending data is kept for onStart.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return

        val dialogTag = "wallet_recharge_success"
        // After the state is saved, show would commit a transaction that throws, so the data stays
        // pending.
        if (parentFragmentManager.isStateSaved) return
        // A dialog is already on screen, so the duplicate data is dropped.
        if (parentFragmentManager.findFragmentByTag(dialogTag) != null) {
            pendingRecharge = null
            return
        }

        val recharge = pendingRecharge ?: return
        // Cleared before showing so a second call cannot open a second dialog.
        pendingRecharge = null
        RechargeSuccessDialogFragment().apply {
            arguments = Bundle().apply {
                putString("arg_pay_money", recharge.first)
                putString("arg_gold_num", recharge.second)
            }
            show(this@GoldCoinsFragment.parentFragmentManager, dialogTag)
        }
    }

    fun updateBuyButton(state: WalletUiState) {
        val isSaleTab = selectedTab == 1
        // Selling needs a non-blank UID, a non-blank amount and a looked-up buyer.
        val hasCompleteSaleFlow = !StringUtils.isBlankText(state.saleUidInput) &&
                !StringUtils.isBlankText(state.saleGoldAmountInput) &&
                state.buyerUserInfo != null

        // The bottom bar is hidden while the keyboard is open so it does not ride above the
        // keyboard.
        binding.llBottom.visibility = if (keyboardVisible) View.GONE else View.VISIBLE
        binding.btnRecharge.text = if (isSaleTab) {
            getString(MeR.string.gold_sale_deal_btn)
        } else {
            getString(MeR.string.gold_recharge_now_format, state.selectedRechargePayMoney)
        }
        binding.btnRecharge.isEnabled = if (isSaleTab) {
            hasCompleteSaleFlow
        } else {
            state.isRechargeSelectionValid()
        }
        // Same condition as isEnabled, reused to pick the button background.
        val enabled = (isSaleTab && hasCompleteSaleFlow) || (!isSaleTab && state.isRechargeSelectionValid())
        binding.btnRecharge.setBackgroundResource(
            if (enabled) MeR.drawable.ic_wallet_gold_bg else MeR.drawable.diamond_inactive_btn_bg
        )
    }

    fun updateAgentVisibility() {
        binding.ivSale.visibility = if (isCoinAgent) View.VISIBLE else View.GONE
        binding.tvEditCoin.visibility = if (isCoinAgent) View.VISIBLE else View.GONE
    }

    /**
     * Detects the soft keyboard from the IME insets or a visible-frame height drop above 15%.
     */
    fun checkKeyboardVisibility(view: View) {
        val visibleFrame = visibleFrame
        view.getWindowVisibleDisplayFrame(visibleFrame)

        val rootHeight = view.rootView.height
        // A root height of zero means no layout yet, so no decision is made.
        if (rootHeight <= 0) return

        val heightDiff = rootHeight - visibleFrame.height()
        val insets = androidx.core.view.ViewCompat.getRootWindowInsets(view)
        // For example, a 2000 px root with a 1300 px visible frame gives a 700 px drop, above the
        // 300 px threshold, so the keyboard counts as open even without IME insets.
        val imeVisible = insets?.isVisible(
            androidx.core.view.WindowInsetsCompat.Type.ime()
        ) == true || heightDiff > rootHeight * 0.15f

        // Constraints are rebuilt only when the keyboard state flips, not on every layout pass.
        if (keyboardVisible != imeVisible) {
            val wasKeyboardVisible = keyboardVisible
            keyboardVisible = imeVisible
            // Re-anchor the ViewPager2 bottom: to the parent while the keyboard is open,
            // above the bottom bar while it is closed.
            ConstraintSet().apply {
                clone(binding.root)
                // Both old bottom links and margins are cleared first so the new connection is the
                // only bottom constraint.
                getConstraint(binding.vpGoldContent.id)?.layout?.apply {
                    bottomToTop = ConstraintSet.UNSET
                    bottomToBottom = ConstraintSet.UNSET
                    bottomMargin = 0
                    goneBottomMargin = Int.MIN_VALUE
                }
                if (imeVisible) {
                    connect(binding.vpGoldContent.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                } else {
                    connect(binding.vpGoldContent.id, ConstraintSet.BOTTOM, binding.llBottom.id, ConstraintSet.TOP)
                }
                applyTo(binding.root)
            }
            // Refreshes the bottom bar's visibility for the new keyboard state.
            updateBuyButton(viewModel.mainStateFlow.value)

            // When the keyboard closes on the sale tab, let the resumed SaleCoinFragment submit its UID
            if (wasKeyboardVisible && !imeVisible && selectedTab == 1) {
                val saleFragment = childFragmentManager.fragments.firstOrNull {
                    it is SaleCoinFragment &&
                    it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                } as? SaleCoinFragment
                // The UID is submitted only after it was checked, while the child view is resumed
                // and the window has focus.
                if (saleFragment != null && saleFragment.uidChecked &&
                    saleFragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
                    saleFragment.activity?.hasWindowFocus() == true
                ) {
                    saleFragment.submitUid()
                }
            }
        }
    }
}
