/*
 * Plays the room's visual effects layer: lucky-gift combo slots, lucky-card receive animations,
 * welcome entries, gift launch projectiles and the gift combo overlay. Work arrives through
 * EventHub subscriptions, RoomManager queues and view-model flows. initView registers with the
 * event hub, initListener starts the collectors, and onDestroyView unregisters. Most handlers drop
 * events whose room id differs from RoomManager.roomId or from the id captured in initView, and
 * most drawing waits until the view lifecycle is at least STARTED, so queued items stay in
 * RoomManager until a drain function polls them.
 */
package live.vopa.room.home.effect

import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.vopa.base.bean.LuckyGiftAnimation
import live.vopa.base.bean.RoomUserJoinModel
import live.vopa.base.bean.RoomGiveGiftModel
import live.vopa.base.event.EffectEvent
import live.vopa.base.event.LuckyCardReceiveEvent
import live.vopa.base.event.RoomGiftImEvent
import live.vopa.base.manager.RoomManager
import live.vopa.base.manager.VisualEventQueue
import live.vopa.base.widget.NewGiftAnimLayout
import live.vopa.core.ui.widget.gift.SmallGiftAnimView
import live.vopa.room.R
import live.vopa.room.gift.animation.RoomGiftSeatLocator
import live.vopa.room.gift.animation.RoomLuckyCardReceiveRenderer
import live.vopa.room.gift.combo.RoomGiftComboViewModel
import live.vopa.room.gift.lucky.RoomLuckyCardViewModel
import live.vopa.room.gift.model.RoomLuckyGiftLaunchSource
import live.vopa.room.home.overlay.RoomOverlayHost
import live.vopa.room.home.presentation.RoomHomeViewModel
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import unnamed.Equality as AccountStore
import unnamed.AppLog
import unnamed.AuthSession
import unnamed.BaseBindingFragment
import unnamed.ComboSlot
import org.greenrobot.eventbus.Subscribe as EventHandler
import unnamed.EventHub
import unnamed.GiftSummary
import unnamed.GiftUtils
import unnamed.HideGiftComboEvent
import unnamed.LuckyGiftViewBinder
import androidx.core.view.doOnPreDraw
import unnamed.RoomHost as RoomEntryHost
import live.vopa.room.RoomJoinActivity
import androidx.navigation.fragment.findNavController
import unnamed.RoomFragmentEffectBinding
import unnamed.RoomGiftComboRequest
import unnamed.RoomLuckyGiftLaunchState
import unnamed.RoomLuckyGiftLaunchSummary
import unnamed.RoomNormalGiftLaunchEvent
import unnamed.UserIds
import unnamed.UserPit
import unnamed.AnimFileLoader
import live.vopa.base.manager.preloadGlideImage
import live.vopa.room.gift.tab.GiftTabSubmissionCommand
import unnamed.LazyDestroyDelegate as ViewScopedValue
import unnamed.viewLifecycleLazy as viewScoped

/**
 * 房间特效层：负责礼物动画、幸运卡、入场欢迎等视觉反馈。
 */
class RoomEffectFragment : BaseBindingFragment<RoomFragmentEffectBinding>(RoomFragmentEffectBinding::inflate) {

    companion object {
        private const val TAG = "RoomEffectFragment"
    }

    /**
     * Scoped to the parent fragment, so this fragment and any other that asks the same parent for
     * these types share one instance.
     */
    private val presentationViewModel by viewModels<RoomHomeViewModel>(ownerProducer = { requireParentFragment() })
    private val giftComboViewModel by viewModels<RoomGiftComboViewModel>(ownerProducer = { requireParentFragment() })
    private val luckyGiftViewModel by viewModels<RoomLuckyCardViewModel>(ownerProducer = { requireParentFragment() })

    /** 房间特效的渲染器。 */
    private val renderer by viewScoped({}) { RoomHomeEffectRenderer(this, ::openGiftPanel) }
    /** 礼物连击浮层与礼物发射浮层的宿主。 */
    val overlayHost by viewScoped({}) { RoomOverlayHost(binding.root, requireParentFragment().requireView().findViewById(R.id.room_public_chat), viewLifecycleOwner) }
    /** 幸运卡领取动画的播放者。 */
    private val cardReceive by viewScoped({}) {
        // Read from the parent's view, so this lazy value needs the parent view to exist the first
        // time cardReceive is used.
        val entry = requireParentFragment().requireView().findViewById<View>(R.id.fl_lucky_entry)
        // A tap on the received card opens what the lucky card entry opens.
        RoomLuckyCardReceiveRenderer(overlayHost.luckyCardBinding, binding.root, entry, viewLifecycleOwner) { entry.performClick() }
    }
    /** 礼物发射起点的座位定位器。 */
    val giftSeatLocator by ViewScopedValue({ RoomGiftSeatLocator { requireParentFragment().view } }, { it.seatCache.clear() })

    /** 当前 fragment 绑定的房间 id，用于和全局异步事件对账，丢弃过期回调。 */
    private var currentRoomId: String? = null
    /** 预绘制监听是否已注册到根 view，避免重复挂载。 */
    @JvmField var layoutListenerAttached = false
    private var viewActive = false
    /** Bind order of the lucky-gift combo slots: each bind or merge takes the next number. */
    private var slotSequence = 0L

    override fun initView() {
        // Captured once per view; later room checks compare against this value, so events for a
        // room entered after the view was created are rejected until the view is recreated.
        currentRoomId = RoomManager.roomId?.trim()
        viewActive = false

        // Only the view is configured here; its composition is loaded later, and only once, by
        // ensureGiftComboAnimation.
        overlayHost.giftComboBinding.comboPagView.apply {
            setScaleMode(2)
            setRepeatCount(0)
            setUseDiskCache(false)
        }

        // A tap on the background sends another combo, while a tap that reaches the overlay root
        // dismisses the combo through reset.
        overlayHost.giftComboBinding.comboBackground.setOnClickListener { onGiftComboClick() }
        overlayHost.giftComboBinding.root.setOnClickListener { onGiftComboRootClick() }

        // Paired with the unregister in onDestroyView, so handlers run only while a view exists;
        // the sticky join subscriber may get the last posted join event as soon as this registers.
        EventHub.getDefault().register(this)
    }

    override fun initListener() {
        observeGiftCombo()

        RoomManager.apply {
            // These observers only signal work; the items themselves are polled from RoomManager
            // by the drain functions, which do nothing below STARTED.
            receiveLuckyGiftFragmentEvent.observe(viewLifecycleOwner) { drainLuckyGiftEvents() }
            receiveRoomEntryEvent.observe(viewLifecycleOwner) { drainRoomEntryEvents() }
            // The room's gift broadcasts play in the effect layer's gift layout, one after another.
            receiveBroadcastAnim.observe(viewLifecycleOwner) { binding.root.findViewById<NewGiftAnimLayout>(R.id.gift_anim_layout).startGiftAnimation() }
        }

        (activity as? RoomJoinActivity)?.roomReady?.observe(viewLifecycleOwner) {
            drainRoomEntryEvents()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // On each return to STARTED, events queued while stopped are drained first, then
            // effects and float events are collected until the view drops below STARTED again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                drainRoomEntryEvents()
                drainLuckyGiftEvents()

                launch {
                    presentationViewModel.effects.collect { renderer.render(it) }
                }
                launch {
                    presentationViewModel.floatEvents.collect { renderer.showFloat(it) }
                }
            }
        }
    }

    private fun observeGiftCombo() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Overlay visibility follows the state, and the first visible state triggers
                    // the PAG load.
                    giftComboViewModel.state.collect { state ->
                        overlayHost.giftComboBinding.root.isVisible = state.visible
                        if (state.visible) {
                            ensureGiftComboAnimation()
                        }
                    }
                }
                launch {
                    giftComboViewModel.launchEvents.collect { playGiftEntryLaunch(it) }
                }
            }
        }
    }

    private fun ensureGiftComboAnimation() {
        val pagView = overlayHost.giftComboBinding.comboPagView
        // Once a composition is set, later visible states skip the load.
        if (pagView.composition != null) return
        val assets = requireContext().assets
        viewLifecycleOwner.lifecycleScope.launch {
            // Parsing runs on the IO dispatcher; a thrown error is logged and a file with zero
            // duration is treated as a failed load, both giving null.
            val composition = withContext(Dispatchers.IO) {
                val result = runCatching { PAGFile.Load(assets, "ic_lucky_combo.pag") }
                result.exceptionOrNull()?.let {
                    AppLog.error(TAG, "\u8fde\u9001 PAG \u89e3\u6790\u5f02\u5e38", it)
                }
                result.getOrNull()?.takeIf { it.duration() > 0L }
            }
            if (composition == null) {
                AppLog.error(TAG, "\u8fde\u9001 PAG \u89e3\u6790\u5931\u8d25")
                return@launch
            }
            pagView.composition = composition
            // Plays only when the view is on screen and the lifecycle is still STARTED after the
            // load; otherwise it only flushes the view without starting playback.
            if (pagView.isShown &&
                viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            ) {
                pagView.play()
            } else {
                pagView.flush()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared so the next view can attach its own pre-draw retry in drainRoomEntryEvents.
        layoutListenerAttached = false
        viewActive = false
        EventHub.getDefault().unregister(this)
        super.onDestroyView()
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun hideGiftCombo(event: HideGiftComboEvent) {
        val eventRoomId = event.roomId
        // The event room must match both the id captured in initView and the manager's current id;
        // when all three are null the combo is reset too.
        if (eventRoomId == currentRoomId && eventRoomId == RoomManager.roomId) {
            giftComboViewModel.reset()
        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun showGiftCombo(request: RoomGiftComboRequest) {
        val reqRoomId = request.roomId
        if (reqRoomId != currentRoomId || reqRoomId != RoomManager.roomId) {
            return
        }

        // Preloading happens before the blank-id check, so even requests rejected just below still
        // warm the PAG and image caches.
        AnimFileLoader.preloadPag(request.giftEffectUrl)
        preloadGlideImage(request.giftIconUrl)

        val model = giftComboViewModel
        if (reqRoomId.isBlank() || request.userId.isBlank()) {
            model.reset()
            return
        }
        // A new combo id is handed to restartCountdown, and the pending count, confirmation and
        // result from the previous combo are cleared.
        model.currentComboId++
        model.isIdle = false
        model.request = request
        model.pendingCount = 0
        model.confirmed = false
        model.pendingResult = null
        val state = model._state.value
        // Shows the cached coin value, or an empty string when none is cached, and then asks the
        // wallet to refresh.
        val coin = AccountStore.currentApp().userCoin.value ?: ""
        model._state.value = state.copy(coin, true, false)
        AccountStore.currentApp().refreshUserWallet()
        model.restartCountdown(model.currentComboId)
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun showRoomGiftFeedback(event: RoomGiftImEvent) {
        // Unlike the sticky join handler, gift feedback that arrives below STARTED is dropped, not
        // kept.
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val imMessage = event.message
        val imActiveRoomId = RoomManager.roomId ?: ""
        if (!RoomManager.isInRoom() || imActiveRoomId.isBlank() || imActiveRoomId != currentRoomId) return

        // Duplicates are removed by normalized sender, gift id and number: two beans from sender
        // 12 for gift 7 with number 3 are shown once.
        val giftBeans = GiftUtils.getGiftsExcludingCategoryFive(imMessage, imActiveRoomId).filterIsInstance<RoomGiveGiftModel.GiftListBean>()
            .distinctBy {
                Triple(UserIds.normalize(it.user_id_from.toString()), it.give_gift_id, it.number)
            }
        giftBeans.forEach { bean ->
            val layout = overlayHost.luckyGiftComboAnim
            val isSelf = AuthSession.isCurrentUser("" + bean.user_id_from)
            val pending = layout.pendingGifts
            // The bean is queued first; whatever poll then returns goes into the first hidden
            // view, and with no hidden view it waits in pendingGifts.
            VisualEventQueue.enqueue(pending, bean, 20, isSelf)
            val idleView = (layout.allViews as List<SmallGiftAnimView>?)?.firstOrNull { !it.isVisible }
            if (idleView != null) {
                layout.showGift(idleView, pending.poll() as RoomGiveGiftModel.GiftListBean?)
            }
        }

        val selfUserId = UserIds.normalize(AuthSession.getUserIdString())
        // Category 5 gifts from other senders launch from the sender's seat.
        GiftUtils.getSenderGifts(imMessage, imActiveRoomId).filterIsInstance<RoomGiveGiftModel.GiftListBean>()
            .filter { UserIds.normalize(it.user_id_from.toString()) != selfUserId }
            .filter { it.category_id == 5 }
            .let {
                GiftUtils.groupGiftsIntoSummaries(
                    ArrayList(it),
                    GiftUtils.getRoomIdOrDefault(imMessage, imActiveRoomId),
                    RoomLuckyGiftLaunchSource.SENDER_SEAT,
                )
            }
            .filterIsInstance<GiftSummary>().forEach { playLuckyGiftLaunch(it) }

        val normalGiftUserId = UserIds.normalize(AuthSession.getUserIdString())
        // Gifts outside category 5 are grouped as gift-entry launches, minus the user's own, which
        // playGiftEntryLaunch launches from the local combo request.
        GiftUtils.groupGiftsIntoSummaries(
            GiftUtils.getGiftsExcludingCategoryFive(imMessage, imActiveRoomId),
            GiftUtils.getRoomIdOrDefault(imMessage, imActiveRoomId),
            RoomLuckyGiftLaunchSource.GIFT_ENTRY,
        )
            .filterIsInstance<GiftSummary>().filter { UserIds.normalize(it.senderId) != normalGiftUserId }
            .forEach { playLuckyGiftLaunch(it) }
    }

    @EventHandler(sticky = true, threadMode = ThreadMode.MAIN)
    fun subscribeMessages(roomUserJoinModel: RoomUserJoinModel) {
        // A join event for another room is removed from both the sticky store and the manager
        // queue; a blank room id counts as the current room.
        val modelRoomId = roomUserJoinModel.roomId?.trim() ?: ""
        val currentRoomIdSafe = RoomManager.roomId?.trim() ?: ""
        if (modelRoomId.isNotEmpty() && modelRoomId != currentRoomIdSafe) {
            EventHub.getDefault().removeStickyEvent(roomUserJoinModel)
            RoomManager.removeRoomEntryEvent(roomUserJoinModel)
            return
        }

        // Below STARTED the sticky event stays in place, and a later drain removes it when it
        // polls the same model.
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        EventHub.getDefault().removeStickyEvent(roomUserJoinModel)
        drainRoomEntryEvents()
    }

    fun drainRoomEntryEvents() {
        // Drains only while STARTED and, when the activity is a RoomEntryHost, only while that
        // host reports the room as visible.
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val entryHost = activity as? RoomEntryHost
        if (entryHost != null && !entryHost.isRoomVisible()) return

        if (overlayHost.updateOverlayPosition()) {
            // The loop ends only by returning once the queue is empty, so the pre-draw retry below
            // is reached only when updateOverlayPosition returns false.
            while (true) {
                val joinModel = RoomManager.pollRoomEntryEvent() ?: return
                EventHub.getDefault().removeStickyEvent(joinModel)
                val eventRoomId = joinModel.roomId?.trim() ?: ""
                val activeRoomId = RoomManager.roomId?.trim() ?: ""
                // Entries with a blank room id are shown as if they belong to the current room;
                // entries for other rooms are polled and dropped.
                if (eventRoomId.isEmpty() || eventRoomId == activeRoomId) {
                    val welcomeView = overlayHost.welcomeAnim
                    welcomeView.joinQueue.offer(joinModel)
                    welcomeView.showNext()
                }
            }
        }

        // 浮层尚未就绪时，等根布局预绘制后再取一次
        if (!layoutListenerAttached && view != null) {
            // The flag stays set until onDestroyView, and doOnPreDraw runs once, so each view gets
            // at most one pre-draw retry.
            layoutListenerAttached = true
            val root = binding.root
            root.doOnPreDraw {
                drainRoomEntryEvents()
            }
        }
    }

    fun drainLuckyGiftEvents() {
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        // The sequence ends at the first null poll; items of any other type are polled and
        // discarded.
        generateSequence { RoomManager.pollLuckyGiftFragmentEvent() }.forEach { animationEvent ->
            when (animationEvent) {
                is LuckyGiftAnimation -> showLuckyGiftAnimation(animationEvent)
                is LuckyCardReceiveEvent -> showLuckyCardReceive(animationEvent)
            }
        }
    }

    /**
     * Puts a lucky-gift animation into one of the combo layout's small views. It merges into a
     * live slot with the same combo key or picks a view in this order: the sender's slot, the
     * least recently ordered slot once two are active, a hidden active view, then the unslotted
     * view shown longest ago. Slots expire after 10 seconds without an update or once their view
     * is hidden.
     */
    @EventHandler(threadMode = ThreadMode.MAIN)
    fun showLuckyGiftAnimation(animation: LuckyGiftAnimation) {
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val layout = overlayHost.luckyGiftComboAnim
        val lastShownAt = layout.viewStartTimes as HashMap<SmallGiftAnimView, Long>
        val activeSlots = layout.viewPending as HashMap<SmallGiftAnimView, ComboSlot>
        val sender = animation.sender ?: return
        val now = SystemClock.elapsedRealtime()

        // 连击窗口 10 秒：视图已空闲或超时的槽位先清掉
        activeSlots.entries.removeAll { !it.key.isVisible || now - it.value.updatedAt >= 10000L }

        val comboKey = animation.comboKey().let {
            // A key of exactly "|" becomes a unique one such as "unknown|7" when the sequence
            // reaches 7, so such animations never merge.
            if (it == "|") "unknown|" + (++slotSequence) else it
        }
        val sameCombo = activeSlots.values.firstOrNull {
            it.comboKey == comboKey && now - it.updatedAt < 10000L
        }
        // A merge keeps the view and renews updatedAt, order and lastShownAt, so the slot stays
        // live for another 10 seconds.
        if (sameCombo != null) {
            val slotView = sameCombo.view
            sameCombo.animation = sameCombo.animation.mergedWith(animation)
            sameCombo.updatedAt = now
            sameCombo.order = ++slotSequence
            lastShownAt[slotView] = now
            LuckyGiftViewBinder.bind(slotView, sameCombo.animation)
            return
        }

        val senderId = sender.user_id ?: ""
        var target: SmallGiftAnimView? = if (senderId.isNotEmpty()) {
            activeSlots.values.firstOrNull { senderId == it.senderId }?.view
        } else {
            null
        }
        // 槽位已满时复用最早的一个
        if (target == null && activeSlots.size >= 2) {
            target = activeSlots.values.minByOrNull { it.order }?.view
        }
        if (target == null) {
            target = (layout.activeViews as List<SmallGiftAnimView>?)?.firstOrNull { !it.isVisible }
        }
        // Views never shown count as shown at Long.MIN_VALUE: with A last shown at 100 and B never
        // shown, and neither slotted, B is chosen.
        if (target == null && layout.available) {
            var oldestShownAt = Long.MAX_VALUE
            for (candidate in (layout.allViews as List<SmallGiftAnimView>?).orEmpty()) {
                if (activeSlots.containsKey(candidate)) continue
                val shownAt = lastShownAt.getOrElse(candidate) { Long.MIN_VALUE }
                // The first candidate is always taken; on equal times the earlier candidate in the
                // list is kept.
                if (target == null || shownAt < oldestShownAt) {
                    target = candidate
                    oldestShownAt = shownAt
                }
            }
        }
        // With no usable view the animation is dropped and no slot is recorded.
        val chosen = target ?: return
        activeSlots.remove(chosen)
        activeSlots[chosen] = ComboSlot(chosen, comboKey, senderId, animation, now, ++slotSequence)
        lastShownAt[chosen] = now
        LuckyGiftViewBinder.bind(chosen, animation)
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun playNormalGiftLaunch(event: RoomNormalGiftLaunchEvent) {
        playGiftEntryLaunch(event.request)
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun setEffectSwitch(event: EffectEvent) {
        // Only switching effects off resets the card receive player; switching them on changes
        // nothing here.
        if (!event.isEffectOn()) {
            cardReceive.reset()
        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun showLuckyCardReceive(event: LuckyCardReceiveEvent) {
        val eventRoomId = event.roomId
        val activeRoomId = currentRoomId
        // A blank room id is accepted as the current room.
        if (!eventRoomId.isBlank() && eventRoomId != activeRoomId) return

        val viewModel = luckyGiftViewModel
        // Each event adds at least one card: counts of 0 or -3 add 1, and a total of 9 plus 1
        // gives 10, which enables the ten-card draw.
        val delta = event.cardCount.coerceAtLeast(1L)
        val state = viewModel.uiState.value
        val total = (state.cardCount + delta).coerceAtLeast(0L)
        viewModel.uiState.value = state.copy(
            cardCount = total,
            canDrawOne = total >= 1L,
            canDrawTen = total >= 10L,
        )

        // The count is updated before these checks, so it grows even when there is no token or the
        // view is stopped and no animation plays.
        if (AuthSession.getToken().isNullOrEmpty()) return
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return

        // Events are queued at the end, and playNextLuckyCardReceive decides when each one plays.
        cardReceive.pendingEvents.addLast(event)
        cardReceive.playNextLuckyCardReceive()
    }

    private fun openGiftPanel(giftId: Long) {
        // Navigation needs a positive id, an unchanged room, a RESUMED view and a fragment manager
        // whose state is not saved; otherwise the tap is ignored.
        if (giftId <= 0L) return
        if (currentRoomId != RoomManager.roomId) return
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        if (parentFragmentManager.isStateSaved) return
        val router = findNavController()
        val destination = router.currentDestination
        // Opens the gift dialog only from the room home destination, clearing the combo first and
        // passing the id as a string.
        if (destination != null && destination.id == R.id.roomHomeFragment) {
            giftComboViewModel.reset()
            val args = Bundle()
            args.putString("giftId", giftId.toString())
            router.navigate(R.id.roomGiveGiftDialogFragment, args, null)
        }
    }

    private fun onGiftComboClick() {
        giftComboViewModel.sendCombo()
    }

    private fun onGiftComboRootClick() {
        giftComboViewModel.reset()
    }

    private fun giftComboMuzzleOnScreen(): PointF? {
        val host = overlayHost.giftComboBinding.comboPagView
        // Returns null while the combo view is hidden or not yet measured.
        if (!host.isShown || host.width <= 0 || host.height <= 0) return null
        val location = IntArray(2)
        host.getLocationOnScreen(location)
        // Horizontal centre, 8% down from the top in screen pixels: a view at (100, 400) sized 200
        // by 100 gives (200, 408).
        return PointF(
            location[0] + host.width / 2f,
            location[1] + host.height * 0.08f,
        )
    }

    fun playLuckyGiftLaunch(launch: GiftSummary) {
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val currentId = RoomManager.roomId ?: ""
        val source = launch.source
        // The launch's room must equal both the manager's current room and the id captured in
        // initView.
        if (launch.roomId != currentId || launch.roomId != currentRoomId) {
            return
        }
        // The start point is computed by a provider, not a fixed point, so the overlay reads it
        // when it needs it and gets current positions.
        val sourceProvider: () -> PointF? = when (source.ordinal) {
            0 -> ::giftComboMuzzleOnScreen
            // The sender's seat, or for a sender with no seat the start below the seats.
            1 -> ({ PointF().takeIf { giftSeatLocator.locateSeat(launch.senderId, null, it) } ?: giftSeatLocator.findFallbackSourceOnScreen() })
            2 -> ({ giftSeatLocator.findFallbackSourceOnScreen() })
            else -> throw NoWhenBranchMatchedException()
        }
        // Ordinal 1 draws on the normal gift overlay, while ordinals 0 and 2 share the lucky-gift
        // overlay.
        val overlay = when (source.ordinal) {
            0 -> overlayHost.luckyGiftLaunchOverlay
            1 -> overlayHost.normalGiftLaunchOverlay
            2 -> overlayHost.luckyGiftLaunchOverlay
            else -> throw NoWhenBranchMatchedException()
        }
        // One launch state per receiver user id, in the order of the receivers list.
        val summary = RoomLuckyGiftLaunchSummary(launch.receivers.map { RoomLuckyGiftLaunchState(it.userId) }, source, launch.special, launch.picture)
        // Each projectile ends on its receiver's seat.
        overlay.playLuckyGiftLaunch(summary, sourceProvider) { state, end ->
            state != null && giftSeatLocator.locateSeat(state.userId, launch.receivers.firstOrNull { it.userId == state.userId }?.pit, end)
        }
    }

    /**
     * Builds a local launch from the user's own combo request; category 5 requests, blank room or
     * user ids, and requests with no receivers produce nothing.
     */
    fun playGiftEntryLaunch(request: RoomGiftComboRequest) {
        val reqRoomId = request.roomId
        if (reqRoomId != currentRoomId || reqRoomId != RoomManager.roomId) return
        val selfUserId = AuthSession.getUserIdString()

        var launch: GiftSummary? = null
        if (request.categoryId != 5) {
            val normalizedSelfId = UserIds.normalize(selfUserId)
            // Receivers come from the request's user ids, pit numbers and gift count, and any
            // receiver whose normalized id is blank is dropped.
            val receivers = GiftUtils.buildUserNamePairs(GiftTabSubmissionCommand(request.userIds, request.pitNumbers, request.giftCount, 0, false, request.categoryId, 0, 0, null, null))
                .filterIsInstance<UserPit>().filter { !UserIds.normalize(it.userId).isBlank() }
            if (!reqRoomId.isBlank() && !normalizedSelfId.isBlank() && receivers.isNotEmpty()) {
                // The sender is the normalized current user, and a gift count that is not a number
                // is passed as 0.
                launch = GiftSummary(
                    request.roomId,
                    normalizedSelfId,
                    request.giftIconUrl,
                    request.giftEffectUrl,
                    RoomLuckyGiftLaunchSource.GIFT_ENTRY,
                    receivers,
                    request.userId,
                    request.giftCount.toIntOrNull() ?: 0,
                )
            }
        }

        if (launch != null) {
            playLuckyGiftLaunch(launch)
        }
    }
}
