/*
 * Hosts the room home screen: it places four child fragments (stage, public chat, toolbar, effect)
 * into their containers and collects the presentation and lucky-card view models' state and event
 * flows while the view is started. After the first layout pass, initData runs the room-entry steps
 * once per view model: it starts keep-alive and heart for the current room, sends the enter-room
 * effect and renders the banner. When child fragments cannot be added because state is saved,
 * fragmentsPending defers the work to onStart or onResume. onStop and onDestroyView drain queued
 * event channels, and onDestroyView also tears down the view-bound parts of the fragment-scoped
 * view model.
 */
package live.vopa.room.home

import android.os.SystemClock
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import live.vopa.base.manager.RoomManager
import live.vopa.core.web.WebPresentation
import live.vopa.room.R
import live.vopa.room.databinding.RoomFragmentHomeBinding
import live.vopa.room.entry.RoomContentFirstFrame
import live.vopa.room.entry.RoomEntryLoadingViewModel
import live.vopa.room.gift.lucky.RoomLuckyCardViewModel
import live.vopa.room.home.background.RoomHomeBackgroundRenderer
import unnamed.VopaBannerLifecycleObserver as RoomHomeBannerRenderer
import live.vopa.room.home.conversation.PublishChatFragment
import live.vopa.room.home.effect.RoomEffectFragment
import live.vopa.room.home.presentation.RoomHomeViewModel
import live.vopa.room.home.stage.RoomStageFragment
import live.vopa.room.home.toolbar.RoomToolbarFragment
import unnamed.AppLogger
import unnamed.BackPressHandler
import unnamed.BannerItem
import unnamed.BindingFragment
import unnamed.CpLayoutListener
import live.vopa.room.home.presentation.RoomHomeContacts.Effect.EnterRoom as EnterRoomEffect
import unnamed.FragmentInitializer
import unnamed.LazyServiceFactory
import unnamed.LiveEventHandler
import unnamed.RendererRelease
import unnamed.RoomHomeBannerWebDestination
import unnamed.RoomHomeClickListener
import unnamed.RoomHomeCollector
import unnamed.RoomHomeResultListener
import unnamed.applyInsets
import unnamed.awaitLayout
import unnamed.copy
import unnamed.currentLanguage
import unnamed.setFullscreen
import unnamed.setLanguageBackground
import unnamed.setStatusBarVisible
import unnamed.CommonHelper
import unnamed.viewLifecycleValue
import unnamed.yieldCooperatively

class RoomHomeFragment : BindingFragment<RoomFragmentHomeBinding>(RoomFragmentHomeBinding::inflate) {
    /**
     * Set when updateFragments could not commit; onStart and onResume read it, together with
     * hasMissingFragments, to decide whether to retry.
     */
    private var fragmentsPending = false

    /**
     * Scoped to the fragment rather than its view, so it survives view recreation; that is why
     * onDestroyView resets its view-bound fields by hand.
     */
    val presentationViewModel: RoomHomeViewModel by viewModels(factoryProducer = LazyServiceFactory(25))

    val luckyViewModel: RoomLuckyCardViewModel by viewModels()

    /**
     * Obtained through activityViewModels, so every fragment of the same activity gets this one
     * instance.
     */
    val entryViewModel: RoomEntryLoadingViewModel by activityViewModels()

    /**
     * Held in a field so that onDestroyView can remove the same instance it added to roomContent.
     */
    private val layoutChangeListener = CpLayoutListener(this, 6)

    val background: RoomHomeBackgroundRenderer by viewLifecycleValue(RendererRelease(26), FragmentInitializer(this, 22))
    val banner: RoomHomeBannerRenderer by viewLifecycleValue(RendererRelease(26), RoomHomeFactory(this, 0))
    val contentFirstFrame: RoomContentFirstFrame by viewLifecycleValue(RendererRelease(26), RoomHomeFactory(this, 1))

    override fun initView() {
        setStatusBarVisible(requireActivity(), false)
        binding.root.setLanguageBackground(currentLanguage())
        requireActivity().window.setFullscreen(false)
        // Registered with viewLifecycleOwner, so the dispatcher removes the callback by itself
        // when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressHandler(this, 7))
        binding.roomContent.addOnLayoutChangeListener(layoutChangeListener)
        binding.roomToolbar.applyInsets()
        presentationViewModel.attachView()
        updateFragments()
    }

    override fun initData() {
        val root = binding.root
        viewLifecycleOwner.lifecycleScope.launch {
            // The fragment can be destroyed while this suspends, so isFragmentGone is checked
            // again after each suspension point, here and after yieldCooperatively.
            root.awaitLayout()
            if (isFragmentGone) return@launch
            logEntryTiming("room_first_frame")
            yieldCooperatively()
            if (!isFragmentGone) {
                presentationViewModel.apply {
                    val repository = roomRules
                    // A null validRoom leaves headerLoaded unset, so a later initData can still
                    // run these steps; once set, headerLoaded is not reset in onDestroyView, so a
                    // recreated view skips them.
                    val room = validRoom ?: return@apply
                    if (headerLoaded) return@apply
                    headerLoaded = true
                    if (repository.isCurrentRoom(room)) {
                        RoomManager.startRoomBackgroundKeepAlive()
                    }
                    if (repository.isCurrentRoom(room)) {
                        RoomManager.startRoomHeart()
                    }
                    sendEffect(EnterRoomEffect)
                    renderRoomBanner()
                    scheduleOwnerPreload()
                }
            }
        }
    }

    override fun initListener() {
        binding.apply {
            roomRetry.setOnClickListener(RoomHomeClickListener(this@RoomHomeFragment, 0))
            flLuckyEntry.setOnClickListener(RoomHomeClickListener(this@RoomHomeFragment, 1))
            // The music window's list button reaches this screen's view model through its listener's owner.
            musicView.addOnItemClickListener(unnamed.RefreshListener3(object : unnamed.RoomHomeHost {
                override val viewModel get() = presentationViewModel
            }, 3))
        }
        // Result listeners bound to viewLifecycleOwner are removed when the view is destroyed, and
        // each result key is matched to its own listener.
        parentFragmentManager.setFragmentResultListener("roomHomeGiftSent", viewLifecycleOwner, RoomHomeResultListener(this, 0))
        // Observing with viewLifecycleOwner stops purchase notifications from reaching a destroyed
        // view.
        LiveEventBus.get<Boolean>("livedata_buy_success").observe(viewLifecycleOwner, LiveEventHandler(this, 5) as Observer<Boolean>)
        parentFragmentManager.setFragmentResultListener("room_home_quit_mode_result", viewLifecycleOwner, RoomHomeResultListener(this, 1))
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels all four collectors when the view drops below STARTED and
            // relaunches them on the next start, so nothing is collected while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    presentationViewModel.uiState.collect(RoomHomeCollector(this@RoomHomeFragment, 0))
                }
                launch {
                    presentationViewModel.effects.collect(RoomHomeCollector(this@RoomHomeFragment, 1))
                }
                launch {
                    luckyViewModel.state.collect(RoomHomeCollector(this@RoomHomeFragment, 2))
                }
                launch {
                    luckyViewModel.events.collect(RoomHomeCollector(this@RoomHomeFragment, 3))
                }
            }
        }
    }

    fun updateFragments() {
        // Committing after state is saved makes commit throw IllegalStateException, so the work is
        // only flagged here.
        if (!isAdded || childFragmentManager.isStateSaved) {
            // Retried from onStart/onResume once transactions are allowed again.
            fragmentsPending = true
            return
        }
        // Each container is checked separately so that only the missing children are added; for
        // example, if only room_effect is empty, the transaction adds just RoomEffectFragment.
        val addStage = childFragmentManager.findFragmentById(R.id.room_stage) == null
        val addChat = childFragmentManager.findFragmentById(R.id.room_public_chat) == null
        val addToolbar = childFragmentManager.findFragmentById(R.id.room_toolbar) == null
        val addEffect = childFragmentManager.findFragmentById(R.id.room_effect) == null
        if (!addStage && !addChat && !addToolbar && !addEffect) {
            fragmentsPending = false
            return
        }
        fragmentsPending = false
        // commit only schedules the transaction, so findFragmentById may still return null for
        // these children until it executes.
        childFragmentManager.commit {
            // Lets the fragment manager run the up to four additions together as one optimised
            // operation.
            setReorderingAllowed(true)
            if (addStage) add(R.id.room_stage, RoomStageFragment(), "stage")
            if (addChat) add(R.id.room_public_chat, PublishChatFragment(), "publicChat")
            if (addToolbar) add(R.id.room_toolbar, RoomToolbarFragment(), "toolbar")
            if (addEffect) add(R.id.room_effect, RoomEffectFragment(), "effect")
        }
    }

    override fun onDestroyView() {
        // The next view calls updateFragments from initView, so no retry is carried over from this
        // view.
        fragmentsPending = false
        binding.roomContent.removeOnLayoutChangeListener(layoutChangeListener)
        presentationViewModel.apply {
            // Tears down the view-bound parts of the view model: attachGeneration moves on, the
            // scope is cancelled and dropped, and the repository's active stream is closed and
            // cleared.
            attachGeneration++
            scope?.cancel()
            scope = null
            val repository = roomRules
            repository.activeStream?.close()
            repository.activeStream = null
            // Drop every event still queued for the destroyed view.
            while (effectChannel.tryReceive().isSuccess) { }
            while (floatEventChannel.tryReceive().isSuccess) { }
            while (priorityEventChannel.tryReceive().isSuccess) { }
            // Both flags are cleared so that a recreated view does not start with them still set.
            uiState.value = uiState.value.copy(isLoading = false, isFavoriteSubmitting = false)
        }
        binding.root.keepScreenOn = false
        binding.flLuckyEntry.setOnClickListener(null)
        // Stops any running animation on the lucky entry before the binding is released.
        binding.flLuckyEntry.animate().cancel()
        clearBinding()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Repeats the onStart check; for example, if fragmentsPending was set because state was
        // saved, whichever of onStart or onResume first finds the state writable performs the
        // commit.
        if (fragmentsPending || hasMissingFragments()) updateFragments()
        presentationViewModel.apply {
            val room = validRoom ?: return@apply
            // Only the keep-alive is restarted on resume, and only after initData has loaded the
            // header for a room that is still current; the heart is not restarted here.
            if (headerLoaded && roomRules.isCurrentRoom(room)) {
                RoomManager.startRoomBackgroundKeepAlive()
            }
        }
        luckyViewModel.loadInfo(false)
    }

    override fun onStart() {
        super.onStart()
        if (fragmentsPending || hasMissingFragments()) updateFragments()
        // The screen is kept on only between onStart and onStop.
        binding.root.keepScreenOn = true
        presentationViewModel.attached = true
    }

    override fun onStop() {
        presentationViewModel.apply {
            attached = false
            // Only the float and priority queues are drained here; effectChannel is kept, unlike
            // in onDestroyView.
            while (floatEventChannel.tryReceive().isSuccess) { }
            while (priorityEventChannel.tryReceive().isSuccess) { }
        }
        // Checks view before touching binding, because the view can already be gone by the time
        // onStop runs.
        if (view != null) {
            binding.root.keepScreenOn = false
        }
        super.onStop()
    }

    /**
     * True when any of the four containers has no child fragment, which makes onStart and onResume
     * call updateFragments.
     */
    fun hasMissingFragments(): Boolean {
        return childFragmentManager.findFragmentById(R.id.room_stage) == null ||
                childFragmentManager.findFragmentById(R.id.room_public_chat) == null ||
                childFragmentManager.findFragmentById(R.id.room_toolbar) == null ||
                childFragmentManager.findFragmentById(R.id.room_effect) == null
    }

    /** True once the view, its lifecycle or the hosting activity is no longer usable. */
    val isFragmentGone: Boolean
        get() = view == null ||
                viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED ||
                activity?.isFinishing != false ||
                activity?.isDestroyed != false

    fun logEntryTiming(stage: String) {
        // A missing argument or 0 turns logging off; with a start of 10000 and an elapsedRealtime
        // of 10450, the stage "room_first_frame" logs "room_first_frame cost=450ms".
        if ((arguments?.getLong("roomEntryStartedAt") ?: 0L) > 0L) {
            val now = SystemClock.elapsedRealtime()
            AppLogger.log(
                3,
                "RoomEntryPerf",
                "$stage cost=${now - (arguments?.getLong("roomEntryStartedAt") ?: 0L)}ms"
            )
        }
    }

    fun openBannerLink(item: BannerItem) {
        if (isFragmentGone) return
        // Link and title are trimmed, and blank values become null; a link of "   " produces no
        // destination, so nothing opens, while a blank title is passed on as null.
        val destination = item.link?.trim()?.takeIf { it.isNotEmpty() }?.let { url ->
            RoomHomeBannerWebDestination(url, item.title?.trim()?.takeIf { it.isNotEmpty() })
        }
        if (destination != null) {
            CommonHelper.showWebFragmentIfAdded(
                this,
                destination.url,
                destination.title,
                "room_home_banner_web",
                WebPresentation.IMMERSIVE
            )
        }
    }

    /**
     * True only when the root is laid out and both containers and all four child fragment views
     * are laid out with non-zero size; a missing child fragment or a child without a view gives
     * false.
     */
    fun isContentReady(): Boolean {
        val contentHost = binding.root.findViewById<View?>(R.id.room_stage)
        val toolbarHost = binding.root.findViewById<View?>(R.id.room_toolbar)
        val contentView = childFragmentManager.findFragmentById(R.id.room_stage)?.view
        val chatView = childFragmentManager.findFragmentById(R.id.room_public_chat)?.view
        val toolbarView = childFragmentManager.findFragmentById(R.id.room_toolbar)?.view
        val effectView = childFragmentManager.findFragmentById(R.id.room_effect)?.view
        return binding.root.isLaidOut &&
                contentHost.isLaidOutWithSize() &&
                toolbarHost.isLaidOutWithSize() &&
                contentView.isLaidOutWithSize() &&
                chatView.isLaidOutWithSize() &&
                toolbarView.isLaidOutWithSize() &&
                effectView.isLaidOutWithSize()
    }

    companion object {
        /**
         * Null-safe, so a missing view counts as not ready; a view that is laid out but has zero
         * width or height is also not ready.
         */
        internal fun View?.isLaidOutWithSize(): Boolean {
            val view = this
            return view != null && view.isLaidOut && view.width > 0 && view.height > 0
        }
    }
}
