/*
 * Hosts the room stage, sharing a home view model with its parent fragment and a session view
 * model with the activity. View-bound helpers are built lazily, and the renderer gets six
 * callbacks that each act on the shared home view model. While the view is STARTED, UI state and
 * priority events flow into the renderer. The queue controls react to RoomManager LiveData, which
 * EventBus queue events update through RoomManager. EventBus registration happens in initView and
 * is undone in onDestroyView.
 */
package live.vopa.room.home.stage

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import live.vopa.base.bean.room.queue.SeatMicBean
import live.vopa.base.event.RoomApplyWheatCountModel
import live.vopa.base.manager.RoomManager
import live.vopa.room.databinding.RoomFragmentStageBinding
import live.vopa.room.home.music.RoomHomeMusicRenderer
import live.vopa.room.home.notice.RoomNoticePopupWindow
import live.vopa.room.home.presentation.RoomHomeViewModel
import live.vopa.room.session.legacy.RoomViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseBindingFragment
import unnamed.DialogClickRouter
import unnamed.applyWindowInsets
import unnamed.viewLifecycleLazy

class RoomStageFragment  : BaseBindingFragment<RoomFragmentStageBinding>(RoomFragmentStageBinding::inflate){

    /**
     * The parent fragment owns this instance, so parent and stage see the same state and effects;
     * requireParentFragment throws when this fragment isn't nested.
     */
    private val stageViewModel by viewModels<RoomHomeViewModel>(ownerProducer = { requireParentFragment() })
    private val sessionViewModel by activityViewModels<RoomViewModel>()

    /**
     * Captured once in initView; updateQueue checks it against the event's room and the manager's
     * current room, so counts for any other room are dropped.
     */
    internal var currentRoomId: String? = null

    private val renderer: RoomStageRenderer by viewLifecycleLazy {
        RoomStageRenderer(
            binding,
            RendererShowUserCard(stageViewModel),
            RendererShowRoomSession(stageViewModel),
            RendererShowRoomInfo(stageViewModel),
            RendererToggleFavorite(stageViewModel),
            RendererShowRankingKey(stageViewModel),
            RendererCharmRefresh(stageViewModel)
        )
    }
    private val music : RoomHomeMusicRenderer  by viewLifecycleLazy { RoomHomeMusicRenderer(binding) }
    /**
     * The host receives this fragment itself rather than the binding.
     */
    private val stage : RoomStageHost by viewLifecycleLazy { RoomStageHost(this) }
    private val notice: RoomNoticePopupWindow by viewLifecycleLazy { RoomNoticePopupWindow(requireContext()) }

    override fun initView() {
        currentRoomId = RoomManager.roomId
        binding.root.applyWindowInsets(1)

        binding.imgRoomSort.setOnClickListener {
            DialogClickRouter(this, 26).onClick(it)
        }

        // Must stay paired with the unregister in onDestroyView, since EventBus throws if a
        // subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        RoomManager.roomTypeChanged.observe(viewLifecycleOwner) { stage.showRoomFragment(it) }
        // Both queue observers run the same recompute from the manager's current values, so it
        // doesn't matter which change arrives first.
        RoomManager.wheatModeChanged.observe(viewLifecycleOwner) { updateWheatControls() }

        RoomManager.wheatWaitCountChanged.observe(viewLifecycleOwner) { updateWheatControls() }
        viewLifecycleOwner.lifecycleScope.launch {
            // The three collectors are cancelled when the view stops and relaunched on restart, so
            // rendering pauses while the stage isn't visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { stageViewModel.uiStateFlow.collect { renderer.render(it) } }
                launch { stageViewModel.priorityEvents.collect { renderer.onPriorityEvent(it) } }
                // Collects with no action, keeping the amount flow active while its values are
                // discarded.
                launch { sessionViewModel.amountFlow.collect() }
            }
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the current room type on every resume, alongside the roomTypeChanged
        // observer.
        stage.showRoomFragment(RoomManager.getRoomType())
    }

    private fun updateWheatControls() {
        val isFreedom = RoomManager.isFreedomMode()
        // A null count becomes 0. Example: not in freedom mode with count 3 shows the sort button
        // and a "3" label; with count 0 the label is hidden but its text is still set.
        val count = RoomManager.wheatWaitCountChanged.value ?: 0
        binding.imgRoomSort.isVisible = !isFreedom
        binding.tvQueueCount.isVisible = !isFreedom && count > 0
        binding.tvQueueCount.text = count.toString()
    }

    // ── 订阅排麦队列 ──────────────────────────────────────

    /**
     * 收到排麦数量事件,更新数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateQueue(data: RoomApplyWheatCountModel) {
        // Example: an event for room "A" while this fragment and the manager are both on "A" is
        // applied; if the manager has moved to "B", it is ignored.
        if(data.room_id == currentRoomId && currentRoomId == RoomManager.roomId) {
            RoomManager.updateRoomApplyCount(data.count ?: 0)
        }
    }

    /**
     * 收到排麦列表事件,更新数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateQueue(data: SeatMicBean) {
       // Unlike the count event, this one isn't checked against the current room before the list
       // is passed on.
       RoomManager.updateRoomApplyCount(data.list)
    }

}
