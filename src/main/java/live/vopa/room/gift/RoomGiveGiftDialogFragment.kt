/*
 * A bottom-anchored dialog for picking gifts, quantities and target seats and sending them, either
 * in the current room or, when scene is "private_chat", in a private chat. onCreate reads userId,
 * headPicture and scene from the arguments. initView sizes the panel and wires adapters and
 * listeners; each listener object is built with this fragment and an integer code. observeData
 * then subscribes to balance events, fragment results, seat events and the view model's uiState
 * and effects flows. State lives in GiveGiftViewModel, while the fields here cache view-bound
 * selection data and are reset in onDestroyView.
 */
package live.vopa.room.gift

import android.graphics.Color
import android.os.Bundle
import android.view.Window
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import live.vopa.base.event.RoomWheatSeatEvent
import live.vopa.base.manager.RoomManager
import live.vopa.core.common.ktx.TextGradientDirection
import live.vopa.room.R
import live.vopa.room.databinding.RoomDialogGiveGiftBinding
import live.vopa.room.gift.adapter.GiftPitAdapter
import live.vopa.room.gift.adapter.RoomGiftCategoryAdapter
import live.vopa.room.gift.adapter.UpgradeGiftListAdapter
import live.vopa.room.gift.contacts.GiveGiftViewModel
import live.vopa.room.gift.quantity.SelectGiftNumPopupWindow
import org.greenrobot.eventbus.EventBus
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseBindingDialogFragment
import unnamed.ChildFragmentCallbacks
import unnamed.DefaultGiftEffect
import unnamed.EventHandlers
import unnamed.FragmentDelegates
import unnamed.GiftContentEffect
import unnamed.GiveGiftFunctionAdapter
import unnamed.GiveGiftUiState
import unnamed.GiveGiftItemClickListener as ItemClickListener
import unnamed.LiveEventHandler
import unnamed.ReloadBalanceEffect
import unnamed.ReloadGiftsEffect
import unnamed.TextGradients
import unnamed.GiveGiftViewClickListener as ViewClickListener
import unnamed.copy

class RoomGiveGiftDialogFragment :
    BaseBindingDialogFragment<RoomDialogGiveGiftBinding>(RoomDialogGiveGiftBinding::inflate) {
    val viewModel: GiveGiftViewModel by viewModels()
    /**
     * Starts with an empty insertion-ordered set of selected user ids; updateSelectAllState
     * compares that set's size with the adapter's data size.
     */
    internal val giftPitAdapter: GiftPitAdapter = GiftPitAdapter(R.layout.item_gift_pit).apply {
        selectedUserIds = LinkedHashSet()
    }
    internal val categoryAdapter: RoomGiftCategoryAdapter = RoomGiftCategoryAdapter(R.layout.item_category)
    val upgradeAdapter: UpgradeGiftListAdapter by lazy { UpgradeGiftListAdapter() }
    /**
     * The second lambda builds the popup from requireContext() and the first dismisses it;
     * FragmentDelegates.viewScoped decides when each one runs.
     */
    val giftNumberPopup: SelectGiftNumPopupWindow by FragmentDelegates.viewScoped(
        this,
        { it.dismiss() },
        { SelectGiftNumPopupWindow(requireContext()) },
    )

    @JvmField var userId: String = ""
    internal var headPicture: String = ""
    @JvmField var scene: String = ""
    internal var selectedGiftId: String? = null
    internal var giftCount: String = "1"
    internal var lastRoomId: String? = null
    internal var gifts: List<*> = emptyList<Any>()
    internal var lastState: GiveGiftUiState? = null
    internal var pendingGiftPair: Pair<*, *>? = null
    private var cpSupport = false
    /** The regular seats were all selected once (the default select-all); reset when CP mode ends. */
    internal var isCustomGift = false
    internal var needsRefresh = false

    private val eventHandlers = EventHandlers()
    private val childFragmentCallbacks = ChildFragmentCallbacks(this, 1)

    override fun initView() {
        lastState = null
        // screenHeightDp is 0 when undefined, so raw heightPixels is the fallback; otherwise 800dp
        // at density 3 gives 2400px.
        val screenHeightDp = resources.configuration.screenHeightDp
        val displayMetrics = resources.displayMetrics
        val screenHeight = if (screenHeightDp > 0) {
            (screenHeightDp * displayMetrics.density).toInt()
        } else {
            displayMetrics.heightPixels
        }
        val minHeight = resources.getDimensionPixelSize(
            R.dimen.room_gift_panel_min_height,
        )
        val maxHeight = resources.getDimensionPixelSize(
            R.dimen.room_gift_panel_max_height,
        )
        // Upper bound: 72% of the screen, but never above the max dimension
        val preferredHeight = (
            screenHeight *
                0.72f
        ).toInt().takeIf { it <= maxHeight } ?: maxHeight
        // With 2400px, preferred is 1728 unless the max dimension is lower, and the panel aims at
        // 1320 (55%) clamped between min and preferred.
        val safePreferredHeight = preferredHeight.coerceAtLeast(1)
        // The min is capped at the preferred height because coerceIn throws
        // IllegalArgumentException when its minimum exceeds its maximum; for example, min 1500
        // with preferred 1200 becomes the range 1200..1200.
        val safeMinHeight = if (minHeight > safePreferredHeight) {
            safePreferredHeight
        } else {
            minHeight
        }
        val panelHeight = (
            screenHeight *
                0.55f
        )
            .toInt()
            .coerceIn(safeMinHeight, safePreferredHeight)
        // The minimum height is set on the view as well, so the panel keeps it even if its content
        // is shorter.
        binding.clGiftPanel.minimumHeight = safeMinHeight
        val layoutParams = binding.clGiftPanel.layoutParams
        layoutParams.height = panelHeight
        binding.clGiftPanel.layoutParams = layoutParams
        binding.rvPit.adapter = giftPitAdapter
        binding.rvCategory.adapter = categoryAdapter
        // Swiping is disabled, so the gift page changes only through code, such as category
        // clicks.
        binding.vpGift.isUserInputEnabled = false
        // The top dialog area is hidden in private chat; loadData and subscribeMessages check the
        // same scene value.
        binding.dialogGift.isVisible = scene != "private_chat"
        binding.clCustomizedGift.isVisible = false
        binding.flCustomizedTopSender.isInvisible = true
        // The white-to-gold gradient is applied before the label text is set.
        TextGradients.applyGradient(
            binding.tvCustomizedGift,
            arrayOf("#FFFFFF", "#FAC767"),
            TextGradientDirection.TOP_TO_BOTTOM,
            2,
        )
        TextGradients.setGradientText(
            binding.tvCustomizedGift,
            requireActivity().getString(R.string.room_customized_entry),
        )
        binding.flSelectAll.isVisible = false
        binding.rvGiftUpgrade.adapter = upgradeAdapter
        binding.rlGiftDesc.setOnClickListener(ViewClickListener(this, 7))
        categoryAdapter.setOnItemClickListener(ItemClickListener(this, 2))
        upgradeAdapter.setOnItemClickListener(ItemClickListener(this, 3))
        giftPitAdapter.setOnItemClickListener(ItemClickListener(this, 0))
        giftNumberPopup.numberAdapter.setOnItemClickListener(ItemClickListener(this, 1))
        binding.flSelectAll.setOnClickListener(ViewClickListener(this, 6))
        binding.llSelectCount.setOnClickListener(ViewClickListener(this, 0))
        binding.llRecharge.setOnClickListener(ViewClickListener(this, 1))
        binding.tvGive.setOnClickListener(ViewClickListener(this, 2))
        binding.clCustomizedGift.setOnClickListener(ViewClickListener(this, 3))
        binding.flCustomizedTopSender.setOnClickListener(ViewClickListener(this, 4))
    }

    /**
     * A missing room id becomes an empty string, and the boolean tells the view model whether this
     * is the private-chat scene.
     */
    override fun loadData() {
        viewModel.loadGifts(
            RoomManager.roomId.orEmpty(),
            userId,
            scene == "private_chat",
        )
    }

    /**
     * Missing arguments leave the three fields as empty strings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = arguments?.getString("userId").orEmpty()
        headPicture = arguments?.getString("headPicture").orEmpty()
        scene = arguments?.getString("scene").orEmpty()
        // The callbacks are registered non-recursively for direct children only and are removed in
        // onDestroy, so they follow the fragment's lifetime rather than the view's.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            childFragmentCallbacks,
            false,
        )
    }

    override fun onDestroy() {
        childFragmentManager.unregisterFragmentLifecycleCallbacks(childFragmentCallbacks)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // This pairs with the register call in observeData, so each view creation registers
        // exactly once.
        EventBus.getDefault().unregister(this)
        // The adapters are fields that outlive the view, so they are detached here to stop them
        // holding the destroyed RecyclerViews and ViewPager.
        binding.vpGift.adapter = null
        binding.rvPit.adapter = null
        binding.rvCategory.adapter = null
        binding.rvGiftUpgrade.adapter = null
        // Selection caches are reset so a recreated view starts from a fresh uiState instead of
        // stale gifts or a pending pair.
        gifts = emptyList<Any>()
        selectedGiftId = null
        lastState = null
        pendingGiftPair = null
        binding.clCustomizedGift.setOnClickListener(null)
        binding.flCustomizedTopSender.setOnClickListener(null)
        Glide.with(binding.ivCustomizedTopSenderAvatar).clear(binding.ivCustomizedTopSenderAvatar)
        lastRoomId = null
        super.onDestroyView()
    }

    /**
     * needsRefresh is cleared first so the reload runs once per flag. The selection is dropped and
     * loading is shown, and the running refresh job is cancelled before the reload effects go out,
     * so it cannot finish after them.
     */
    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false
            val vm = viewModel
            vm.state.update {
                it.copy(
                    selectedGift = null,
                    loading = true,
                    submitting = false,
                )
            }
            vm.refreshJob?.cancel()
            vm.sendEffect(ReloadGiftsEffect)
            vm.sendEffect(ReloadBalanceEffect)
        }
    }

    override fun configureWindow(window: Window) {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and 80 is Gravity.BOTTOM.
        window.setLayout(-1, -2)
        window.setGravity(80)
    }

    override fun observeData() {
        LiveEventBus.get<Any>("live_bus_user_balance")
            .observe(
                viewLifecycleOwner,
                LiveEventHandler(this, 4),
            )
        // Custom-gift updates arrive on the parent's fragment manager, while CP gift config
        // changes arrive on this fragment's child manager.
        parentFragmentManager.setFragmentResultListener(
            "RoomGiveGiftDialogFragment.CUSTOM_GIFT_UPDATED",
            viewLifecycleOwner,
            ItemClickListener(this, 4),
        )
        EventBus.getDefault().register(this)
        childFragmentManager.setFragmentResultListener(
            "cp_room_gift_config_changed",
            viewLifecycleOwner,
            ItemClickListener(this, 5),
        )
        // repeatOnLifecycle restarts both collectors each time the view reaches STARTED and
        // cancels them on stop; the two inner launches let uiState and effects be collected
        // concurrently.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect(
                        collector = GiveGiftFunctionAdapter(this@RoomGiveGiftDialogFragment, 0),
                    )
                }
                launch {
                    viewModel.effects.collect(
                        collector = GiveGiftFunctionAdapter(this@RoomGiveGiftDialogFragment, 1),
                    )
                }
            }
        }
    }

    fun clearGiftDescription() {
        binding.tvDescName.text = ""
        binding.tvDescContent.text = ""
        binding.ivDescImage.setImageDrawable(null)
        binding.tvDescAction.isVisible = false
        binding.ivDescBackground.setImageDrawable(null)
        binding.ivDescBackground.setOnClickListener(null)
    }

    /**
     * Events are delivered on the main thread, so binding and state can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeMessages(event: RoomWheatSeatEvent?) {
        if (event == null) return
        // Null events, the private-chat scene and events for another room are ignored.
        if (scene == "private_chat") return
        if (event.room_id == RoomManager.roomId) {
            val vm = viewModel
            val index = binding.vpGift.currentItem
            vm.refreshPage(index)
            // Bumping the version makes the new state differ from the old one even when no other
            // field changed.
            vm.state.update { it.copy(seatRefreshVersion = it.seatRefreshVersion + 1) }
            val currentState = vm.state.value
            // The CP panel is requested again only while a CP gift is present and no partner is
            // known yet.
            if (currentState.hasCpGift() && currentState.cpPanel?.relation?.partner == null) {
                vm.requestCpPanel()
            }
        }
    }

    fun hideGiftBanner() {
        binding.flCpGiftTips.isGone = true
    }

    fun hideUpgradeHint() {
        binding.flLuckyGiftTips.isVisible = false
        binding.flLuckyGiftTips.setOnClickListener(null)
    }

    /**
     * A confirmation with DefaultGiftEffect is used when showPop is set or the action text is
     * gone. Otherwise non-empty content is sent as text: with showPop false, the action visible
     * and content "hi", GiftContentEffect("hi") is sent, while null or "" falls back to
     * DefaultGiftEffect.
     */
    fun sendCustomGift(content: String?, showPop: Boolean) {
        val vm = viewModel
        val needConfirm = showPop || binding.tvDescAction.isGone
        if (needConfirm) {
            vm.sendEffect(DefaultGiftEffect)
        } else {
            val text = content.orEmpty()
            if (text.length > 0) {
                vm.sendEffect(GiftContentEffect(text))
            } else {
                vm.sendEffect(DefaultGiftEffect)
            }
        }
    }

    /**
     * Select-all is checked only outside CP gift mode and only when every listed seat is selected:
     * 3 seats with 3 selected gives true, and 0 seats gives false. The state is written only when
     * the value changes.
     */
    fun updateSelectAllState() {
        val vm = viewModel
        val allUsers = giftPitAdapter.data
        val selected = giftPitAdapter.selectedUserIds
        val checked = !vm.state.value.hasCpGift() &&
            allUsers.isNotEmpty() && selected.size == allUsers.size
        if (vm.state.value.selectAll != checked) {
            vm.state.update { it.copy(selectAll = checked) }
        }
    }

    companion object {
        /**
         * The ARGB string is parsed once when the class loads.
         */
        @JvmField
        val HIGHLIGHT_COLOR = Color.parseColor("#FFE29A3A")
    }
}
