/*
 * Builds and runs a bottom-sheet dialog of room tools as two lists, room settings and helpers.
 * Each list is a RoomToolAdapter of RoomMoreToolBean rows, keyed by an integer tool type.
 * loadToolItems reads the current state from RoomManager, RoomMusicManager, AppUserManager and
 * PushCounterStore to choose each row's icon, title and flags. initListener then collects the view
 * model's flows and rewrites single rows through updateToolItem for the settings list or
 * updateHelperItem for the helper list, both of which find a row by its tool type. Clicks on
 * settings rows go to RoomToolItemClickListener; on helper rows, share and clear-screen run here
 * and the rest go to CallbackDispatcher.
 */
package live.vopa.room.settings.tools

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import live.vopa.base.bean.RoomMoreToolBean
import live.vopa.base.event.ClearRoomChatEvent
import live.vopa.base.manager.RoomManager
import live.vopa.base.manager.RoomMusicManager
import live.vopa.biz.room.counter.DefaultDiamondCounterRepository
import live.vopa.room.R
import live.vopa.room.databinding.RoomMoreToolsDialogFragmentBinding
import unnamed.AppEventBus
import unnamed.CallbackDispatcher
import unnamed.AuthSession as AppUserManager
import unnamed.BaseBindingDialogFragment
import unnamed.DiamondCounterRepository
import unnamed.PushCounterStore
import unnamed.RoomToolViewModel
import unnamed.ToastHelper
import unnamed.ToolStateObserver

/**
 * Room tools dialog with the room settings list and the helper list.
 */
class RoomToolDialogFragment : BaseBindingDialogFragment<RoomMoreToolsDialogFragmentBinding>(RoomMoreToolsDialogFragmentBinding::inflate) {
    
    /**
     * State snapshots filled by loadToolItems from RoomManager; publicScreenChanged is read again
     * by the commonScreen collector in initListener to pick the screen row's status and title.
     */
    @JvmField var freedomMode = false
    @JvmField var publicScreenChanged = false
    @JvmField var cardiacChanged = false
    /**
     * Room id captured in initView; shareRoom and clearRoomScreen send this value, which may be
     * null, rather than rereading RoomManager.
     */
    @JvmField var roomId: String? = null
    /**
     * The two lists use separate adapters, so a tool type may repeat across them: type 5 is the PK
     * row in setAdapter and the effects row in helperAdapter, and each update helper searches only
     * its own adapter.
     */
    val setAdapter by lazy { RoomToolAdapter() }
    val helperAdapter by lazy { RoomToolAdapter() }

    companion object {
        /**
         * Rewrites one settings row in place: indexOfFirst finds the first row with the tool type,
         * and a missing type is a silent no-op, for example type 4 when the user was not on a seat
         * at build time, or types 0 to 5 for a non-manager. The bean is mutated and passed back to
         * setData so the adapter redraws that position.
         */
        @JvmStatic fun updateToolItem(
            dialog: RoomToolDialogFragment,
            toolType: Int,
            enabled: Boolean,
            title: String
        ) {
            val index = dialog.setAdapter.data.indexOfFirst { it.toolType == toolType }
            if (index < 0) return

            val item = dialog.setAdapter.getItem(index) as RoomMoreToolBean
            item.toolStatusOn = enabled
            item.toolTitle = title
            dialog.setAdapter.setData(index, item)
        }
    }

    /**
     * Same in-place rewrite as updateToolItem but against helperAdapter, so helper types such as
     * 5, 12 and 13 never touch the settings row with the same number.
     */
    private fun updateHelperItem(toolType: Int, enabled: Boolean, title: String) {
        val index = helperAdapter.data.indexOfFirst { it.toolType == toolType }
        if (index < 0) return
        val item = helperAdapter.getItem(index) as RoomMoreToolBean
        item.toolStatusOn = enabled
        item.toolTitle = title
        helperAdapter.setData(index, item)
    }

    /**
     * Scoped to this dialog through viewModels(), so its flows and clearScreen requests live as
     * long as this fragment.
     */
    val viewModel: RoomToolViewModel by viewModels()

    override fun getTheme(): Int = live.vopa.base.R.style.TransparentBottomSheetDialog

    override fun initView() {
        roomId = RoomManager.roomId
        binding.tvRoomSet.isVisible = true
        binding.recycleViewSet.isVisible = true
        binding.tvRoomHelper.isVisible = true
        binding.recycleViewHelper.isVisible = true
        binding.recycleViewSet.adapter = setAdapter
        // Change animations are turned off on both lists just below, so a row rewritten by setData
        // swaps its icon and title without a cross-fade; the casts assume the list's animator is a
        // SimpleItemAnimator, as the default one is.
        binding.recycleViewHelper.adapter = helperAdapter
        (binding.recycleViewSet.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (binding.recycleViewHelper.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Settings-row clicks are delegated; the helper list gets an inline listener that
        // dispatches by toolType.
        setAdapter.setOnItemClickListener(RoomToolItemClickListener(this))
        helperAdapter.setOnItemClickListener { _, _, position ->
            val item = helperAdapter.getItem(position) as RoomMoreToolBean
            // The clear-screen and share rows are handled here; the other helper rows (effects,
            // report, vibration, rides, mix, voice) go to the helper-list handler.
            if (item.toolType == 14) clearRoomScreen()
            if (item.toolType == 15) shareRoom()
            // Exactly one of the three checks matches for any type: 14 clears, 15 shares, and
            // every other type, such as 5, 6 and 10 to 13, reaches the dispatcher with this list's
            // adapter, view and position.
            if (item.toolType != 14 && item.toolType != 15) CallbackDispatcher(this, 17).onItemClick(helperAdapter, binding.recycleViewHelper, position)
        }
    }
    
    /**
     * Rebuilds both lists from scratch with setNewInstance, so calling it again replaces any rows
     * rewritten by the collectors with freshly read state.
     */
    override fun loadToolItems() {
        cardiacChanged = RoomManager.roomCardiacChanged.value ?: false
        publicScreenChanged = RoomManager.publicScreenChanged.value ?: false
        freedomMode = RoomManager.isFreedomMode
        // 設置相關功能
        val setItems = mutableListOf<RoomMoreToolBean>()
        // Only managers get the first settings rows (types 0, 2, 3, 5 and, when on a seat, 4);
        // everyone gets the diamond counter row. The fourth constructor flag is true for toggles
        // and false for plain actions, and the fifth is mostly the negation of the current state,
        // e.g. publicScreenChanged true gives the close title with status false.
        if (RoomManager.isManager()) {
            setItems.add(
                RoomMoreToolBean(
                    0,
                    R.drawable.ic_tool_room_manager,
                    getString(live.vopa.base.R.string.room_manager),
                    false, false
                )
            )
            setItems.add(
                RoomMoreToolBean(
                    2,
                    R.drawable.ic_tool_room_screen,
                    getString(if (publicScreenChanged) live.vopa.base.R.string.close_common_screen else live.vopa.base.R.string.open_common_screen),
                    true, (!publicScreenChanged)
                )
            )
            // The mic-mode row differs: its fifth flag equals isFreedomMode instead of its
            // negation, as the freeSit collector also passes.
            setItems.add(
                RoomMoreToolBean(
                    3,
                    if (RoomManager.isFreedomMode) R.drawable.ic_tool_room_freedom_wheat_model else R.drawable.ic_tool_room_row_wheat_model,
                    if (RoomManager.isFreedomMode) getString(live.vopa.base.R.string.free_mic_list) else getString(live.vopa.base.R.string.sort_mic_list_mode),
                    false, RoomManager.isFreedomMode
                )
            )
            // PK between the room's teams: its row opens the PK sheet (RoomToolItemClickListener, type 5).
            setItems.add(RoomMoreToolBean(5, R.drawable.ic_open_pk, getString(live.vopa.base.R.string.pk_mode), false, false))
            if (RoomManager.isOnWheat) {
                setItems.add(
                    RoomMoreToolBean(
                        4,
                        if (RoomMusicManager.bgMusicOpen) R.drawable.ic_tool_room_close_music else R.drawable.ic_tool_room_open_music,
                        getString(if (RoomMusicManager.bgMusicOpen) live.vopa.base.R.string.close_music else live.vopa.base.R.string.open_music),
                        true, (!RoomMusicManager.bgMusicOpen)
                    )
                )
            }
        }
        // This local roomId shadows the field and is used only for the counter lookup.
        val roomId = RoomManager.roomId
        val counterEntry = PushCounterStore.findEntry(
            RoomManager.roomSessionVersion,
            roomId,
        )
        // counterEnabled has three states: null (no entry) builds a plain row with status true,
        // true gives a toggle with status false, and false gives a toggle with status true.
        val counterEnabled = counterEntry?.enabled
        setItems.add(
            RoomMoreToolBean(
                17,
                R.drawable.ic_tool_room_diamond_counter,
                getString(live.vopa.base.R.string.diamond_counter_title),
                counterEnabled != null,
                counterEnabled != true
            )
        )
        setAdapter.setNewInstance(setItems)
        // The live counter sync and the refresh need a room id; with none, the row keeps the state
        // built above.
        RoomManager.roomId?.let { counterRoomId ->
            val sessionVersion = RoomManager.roomSessionVersion
            // The session version and room id are captured once, so later lookups keep matching
            // the session this dialog was built for; repeatOnLifecycle cancels collection when the
            // view stops and starts it again on start.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The two distinctUntilChanged steps let only a change in the enabled flag
                    // reach the row, not every change to the entry; the collector passes enabled
                    // != true, the same negation used at build time.
                    PushCounterStore.entryFlow.map {
                        PushCounterStore.findEntry(sessionVersion,
                        counterRoomId)
                    }.distinctUntilChanged()
                        .map { entry -> entry?.enabled }
                        .distinctUntilChanged()
                        .collect { enabled ->
                            updateToolItem(
                                this@RoomToolDialogFragment,
                                17,
                                enabled != true,
                                getString(live.vopa.base.R.string.diamond_counter_title)
                            )
                        }
                }
            }
            // The refresh runs alongside the collector and its result is not read here;
            // runCatching discards any failure, including a failed cast of the repository
            // instance, so the row keeps its last state.
            viewLifecycleOwner.lifecycleScope.launch {
                runCatching {
                    (DiamondCounterRepository.instance as DefaultDiamondCounterRepository)
                        .refresh(counterRoomId, sessionVersion)
                }
            }
        }
        // 助手相關功能
        val helperItems = mutableListOf<RoomMoreToolBean>()
        // Helper toggles read AppUserManager, where 1 means on: getOpenEffect() == 1 gives the
        // open icon, the close title and status false.
        helperItems.add(
            RoomMoreToolBean(
                5,
                if (AppUserManager.getOpenEffect() == 1) R.drawable.ic_tool_room_open_special_effeft else R.drawable.ic_tool_room_close_special_effeft,
                getString(if (AppUserManager.getOpenEffect() == 1) live.vopa.base.R.string.close_effect else live.vopa.base.R.string.open_effect),
                true, (AppUserManager.getOpenEffect() != 1)
            )
        )
        helperItems.add(
            RoomMoreToolBean(
                12,
                if (AppUserManager.getLuckyGiftVibration() == 1) R.drawable.ic_tool_room_open_vibrate else R.drawable.ic_tool_room_close_vibrate,
                if (AppUserManager.getLuckyGiftVibration() == 1) getString(live.vopa.base.R.string.close_lucky_gift_vibration) else getString(live.vopa.base.R.string.open_lucky_gift_vibration),
                true,
                (AppUserManager.getLuckyGiftVibration() != 1)
            )
        )
        helperItems.add(
            RoomMoreToolBean(
                13,
                if (AppUserManager.getRideEffect() == 1) R.drawable.ic_tools_room_open_ride else R.drawable.ic_tools_room_close_ride,
                if (AppUserManager.getRideEffect() == 1) getString(live.vopa.base.R.string.close_ride_effect) else getString(live.vopa.base.R.string.open_ride_effect),
                true,
                (AppUserManager.getRideEffect() != 1)
            )
        )
        helperItems.add(
            RoomMoreToolBean(
                6,
                R.drawable.ic_tool_room_report,
                getString(live.vopa.base.R.string.report),
                false, false
            )
        )
        // The mic's sound for a user on a seat: mix (reverb) and voice effects, opened by the
        // helper-list handler (tool types 10 and 11).
        if (RoomManager.isOnWheat) {
            helperItems.add(RoomMoreToolBean(10, R.drawable.ic_tool_room_mix, getString(live.vopa.base.R.string.mix_effect), false, false))
            helperItems.add(RoomMoreToolBean(11, R.drawable.ic_tool_room_voice, getString(live.vopa.base.R.string.voice_effect), false, false))
        }
        // Sharing the room: the share sheet (friends, moments) of this room.
        helperItems.add(RoomMoreToolBean(15, live.vopa.base.R.drawable.vp_share_friends_icon, getString(live.vopa.base.R.string.share), false, false))
        // Clear screen is appended last and is the only row built with a seventh argument, true.
        helperItems.add(
            RoomMoreToolBean(
                14,
                R.drawable.ic_tool_room_clear_screen,
                getString(R.string.room_tool_clear_screen),
                false, false,
                true
            )
        )
        helperAdapter.setNewInstance(helperItems)
    }

    /**
     * Each row collector below rewrites only a row's status and title, reading the current state
     * from the manager objects rather than from the emitted value.
     */
    override fun initListener() {
        // The PK sheet's ready and end answers: RoomManager.pkStatus follows them and the sheet closes.
        lifecycleScope.launch { viewModel.pkReadyState.collect(ToolStateObserver(this@RoomToolDialogFragment, 4)) }
        // The two PK collectors run in lifecycleScope without repeatOnLifecycle, so they keep
        // collecting while the dialog is stopped; the row collectors below pause below STARTED and
        // resume on start.
        lifecycleScope.launch { viewModel.pkEndState.collect(ToolStateObserver(this@RoomToolDialogFragment, 5)) }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The screen row's state comes from the publicScreenChanged field, not from
                // RoomManager, so the title follows whatever that field holds when commonScreen
                // emits.
                viewModel.commonScreen.collect {
                    updateToolItem(
                        this@RoomToolDialogFragment,
                        2,
                        !publicScreenChanged,
                        getString(if (publicScreenChanged) live.vopa.base.R.string.close_common_screen else live.vopa.base.R.string.open_common_screen)
                    )
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // As at build time, the mic-mode status equals isFreedomMode; a non-manager has no
                // type 3 row, so this update does nothing for them.
                viewModel.freeSit.collect {
                    updateToolItem(
                        this@RoomToolDialogFragment,
                        3,
                        RoomManager.isFreedomMode,
                        if (RoomManager.isFreedomMode) getString(live.vopa.base.R.string.free_mic_list) else getString(live.vopa.base.R.string.sort_mic_list_mode)
                    )
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The music row exists only for a manager who was on a seat at build time;
                // otherwise updateToolItem finds no type 4 and returns.
                viewModel.backgroundAudio.collect {
                    updateToolItem(
                        this@RoomToolDialogFragment,
                        4,
                        !RoomMusicManager.bgMusicOpen,
                        getString(if (RoomMusicManager.bgMusicOpen) live.vopa.base.R.string.close_music else live.vopa.base.R.string.open_music)
                    )
                }
            }
        }
        // These helper collectors use updateHelperItem because types 5, 12 and 13 live in
        // helperAdapter.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.specialEffect.collect {
                    updateHelperItem(
                        5,
                        AppUserManager.getOpenEffect() != 1,
                        getString(if (AppUserManager.getOpenEffect() == 1) live.vopa.base.R.string.close_effect else live.vopa.base.R.string.open_effect)
                    )
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.luckyGiftVibration.collect {
                    updateHelperItem(
                        12,
                        AppUserManager.getLuckyGiftVibration() != 1,
                        getString(if (AppUserManager.getLuckyGiftVibration() == 1) live.vopa.base.R.string.close_lucky_gift_vibration else live.vopa.base.R.string.open_lucky_gift_vibration)
                    )
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.rideEffect.collect {
                    updateHelperItem(
                        13,
                        AppUserManager.getRideEffect() != 1,
                        getString(if (AppUserManager.getRideEffect() == 1) live.vopa.base.R.string.close_ride_effect else live.vopa.base.R.string.open_ride_effect)
                    )
                }
            }
        }
    }
    
    /** Opens the share sheet's route for the room this dialog was opened in, and closes the tools. */
    fun shareRoom() {
        // ARouter builds the share route with the room id as the "id" extra; navigation() returns
        // the route's target object, and the safe cast leaves nothing shown if it is not a
        // DialogFragment.
        val postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/moduleRoom/ShareToDialogFragment").withString("id", roomId)
        (postcard.navigation() as? androidx.fragment.app.DialogFragment)?.show(parentFragmentManager, "ShareDialogFragment")
        // The sheet is shown on parentFragmentManager before dismissing, so it is attached to the
        // host and not to this dialog; dismissAllowingStateLoss still closes the tools if the
        // state is already saved.
        dismissAllowingStateLoss()
    }

    /**
     * Managers send a clear request for roomId through the view model while a loading indicator
     * shows. Other users post ClearRoomChatEvent with the room id and their user id on the app
     * event bus and see a toast. The dialog stays open on both paths.
     */
    fun clearRoomScreen() {
        if (RoomManager.isManager()) {
            showLoading()
            viewModel.clearScreen(roomId)
        } else {
            AppEventBus.getDefault().post(ClearRoomChatEvent(roomId, AppUserManager.getUserIdString()))
            ToastHelper.showToast(getString(R.string.room_clear_screen_toast))
        }
    }
}
