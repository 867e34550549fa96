/*
 * Shows the current room's queue of users applying for a mic seat as a list. It also keeps the
 * queue count in RoomManager in step with that list. The list is fetched through queueViewModel
 * and arrives on its eventFlow, which is collected while the view is at least STARTED. EventBus
 * handlers refilter or re-query the list and adjust the count when users leave the queue, when the
 * count changes or when seats change. The shared keywords field decides whether a result counts as
 * the full queue. The fragment registers with EventBus in initView and unregisters in onDestroy.
 */
package live.vopa.room.mic.queue

import android.text.InputFilter
import androidx.lifecycle.Lifecycle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

import live.vopa.base.bean.RoomUpWheatSeatBean
import live.vopa.base.bean.room.queue.SeatMicBean
import live.vopa.base.bean.room.queue.UserItem
import live.vopa.base.event.RoomApplyWheatCountModel
import live.vopa.base.event.RoomWheatSeatEvent
import live.vopa.base.manager.RoomManager
import live.vopa.base.widget.CommonEmptyView
import live.vopa.room.R
import live.vopa.room.databinding.RoomApplyDialogBinding
import live.vopa.room.mic.queue.adapter.RoomApplyMicAdapter

import org.greenrobot.eventbus.EventBus
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BaseDialogFragment3
import unnamed.CallbackDispatcher
import unnamed.QueueMicViewModel
import unnamed.RemoveApplyUserEvent
import unnamed.ToastUtils
import unnamed.UserInfoPopWindow
import unnamed.Utf8LengthFilter

/**
 * 申请上麦
 */
class RoomMicApplyFragment : BaseDialogFragment3<RoomApplyDialogBinding>(
    RoomApplyDialogBinding::inflate
) {
    private val queueViewModel: QueueMicViewModel by viewModels()
    private val adapter by lazy { RoomApplyMicAdapter() }

    /** 关闭的麦位下标 */
    @JvmField
    val closedSeatIndexes = mutableSetOf<Int>()

    /** 麦位数量限制 */
    @JvmField
    var seatLimit = 0
    /**
     * Empty means the last query was unfiltered, so its result is the full queue and can set the
     * apply count; otherwise it holds the trimmed search input.
     */
    var keywords: String = ""

    override fun initView() {
        // The layout is shared with the seat invitation list: its search row and title are the list's.
        binding.etSearch.visibility = android.view.View.GONE
        binding.root.findViewById<android.widget.TextView>(R.id.r3_lay1_apply_title).setText(R.string.r5_room1_mic_queue)
        // Input must pass both filters, and LengthFilter caps the text at 20 chars.
        binding.input.filters = arrayOf(
            Utf8LengthFilter(3), InputFilter.LengthFilter(20)
        )
        // EventBus throws if the same subscriber registers twice, so a repeated initView must not
        // register again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        adapter.setEmptyView(CommonEmptyView(requireContext()).apply {
            setContent(getString(R.string.no_data))
        })
        binding.list.run {
            setHasFixedSize(true)
            adapter = this@RoomMicApplyFragment.adapter
        }

        // Rebuilds the closed set on each emission, using 1-based seat numbers (a closed third
        // seat adds 3). A list of exactly 20 seats gives a limit of 20 and any other size gives
        // 10. A null list clears the set but keeps the old limit.
        RoomManager.seatsUserInfo.observe(this) {
            closedSeatIndexes.clear()
            it?.let { list ->
                val bArray = list.toTypedArray<RoomUpWheatSeatBean?>()
                bArray.forEachIndexed { index, bean ->
                    if (bean?.is_open == "0") {
                        closedSeatIndexes.add(index+1)
                    }
                }
                seatLimit = if (it.size == 20) {
                    20
                } else {
                    10
                }
            }
        }
        // 监听麦位变动
        RoomManager.seatsUserInfo.observe(this) {
        }
    }

    override fun loadData() {
        // Resetting the filter makes the first load the full queue, so its result also updates the
        // count.
        keywords = ""
        queueViewModel.queryAudienceMicWheatList(RoomManager.roomId, keywords)
        //数据监听
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // keywords is read when each result arrives, not at launch, so a later search
                // changes whether results update the count.
                queueViewModel.eventFlow.collect { model ->
                    setApplyList(model.list, keywords.isEmpty())
                }
            }
        }
    }

    override fun bindListeners() {
        //adapter点击
        adapter.setOnItemChildClickListener { _, view, position ->
            if (adapter.getItem(position).userId.toString() != RoomManager.currUserInfo?.userId) {
                // Rows belonging to the current user ignore clicks; ids are compared in string
                // form.
                when (view.id) {
                    R.id.headIv -> onUserInfo(position)
                    R.id.operateTv -> handleInvite(position)
                    // The owner picks the applicant's seat (CallbackDispatcher's apply-list case).
                    R.id.btn_sort -> CallbackDispatcher(this, 15).onItemChildClick(adapter, view, position)
                }
            }
        }
        binding.button.setOnClickListener {
        }
    }

    /**跳转用户信息*/
    private fun onUserInfo(position: Int) {
        val item = adapter.getItem(position)
        if (item.userId.toString() != RoomManager.currUserInfo?.userId) {
            UserInfoPopWindow.showUserInfo(requireContext(), item.userId.toString())
        }
    }

    /**邀请上麦*/
    private fun handleInvite(position: Int) {
        //房主并且房间没有关闭或加锁
        if (RoomManager.isRoomMaster(RoomManager.currUserInfo?.userId)) {
            // A room owner gets the lock toast only when the room is not in freedom mode and the
            // password flag is true; otherwise the owner returns silently. Everyone else gets the
            // generic invite toast.
            if (!RoomManager.isFreedomMode()) {//房间开麦
                //房间被加锁
                if (RoomManager.passwordStatusChanged.value == true) {
                    ToastUtils.showShort(R.string.toast_mic_op_invite1)
                    return
                }
            }
            return
        }
        ToastUtils.showShort(R.string.toast_mic_op_invite)
    }

    /**
     * 设置申请上麦列表
     * @param showLimit 是否同时更新申请上麦人数
     */
    fun setApplyList(seats: List<UserItem>, showLimit: Boolean = false) {
        // The adapter gets a fresh mutable copy, so later edits to seats don't touch its data.
        if (showLimit) RoomManager.updateRoomApplyCount(seats)
        adapter.setNewInstance(seats.toMutableList())
    }

    /**更新申请上麦列表数量
     * @param value 减少的数量，结果不小于0
     */
    private fun reduceApplyCount(value: Int) {
        // Starts from the known wait count, or the shown row count if none is set. For example, 5
        // - 2 = 3, and 1 - 3 is clamped to 0.
        RoomManager.updateRoomApplyCount(
            ((RoomManager.wheatWaitCountChanged.value ?: adapter.data.size) - value).coerceAtLeast(0)
        )
    }


    override fun onDestroy() {
        // Unregistering before super keeps events from reaching a fragment that is being torn
        // down.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**麦位信息变化*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSeatChange(seatEvent: RoomWheatSeatEvent?) {
        if (seatEvent == null) return
        // Events for other rooms are ignored.
        if (RoomManager.roomId != seatEvent.room_id) return

        // A null or non-20 seat list counts as a 10-seat room.
        fun List<RoomUpWheatSeatBean?>?.getWheatLimitCount() =
            if (this?.size ?: 0 == 20) 20 else 10
        //存储闭麦索引
        seatEvent.seats?.let { response ->
            closedSeatIndexes.clear()
            val seatsList = mutableListOf<RoomUpWheatSeatBean?>()
            response.forEachIndexed { index, wheatBean ->
                if (wheatBean?.is_open == "0")
                    closedSeatIndexes.add(index + 1)//闭麦
                seatsList.add(wheatBean)
            }
        }

        // When seats is null, the closed set keeps its old values but the limit still drops to 10.
        val wheatLimitCount = seatEvent.seats.getWheatLimitCount()
        if (wheatLimitCount != seatLimit) {
            seatLimit = wheatLimitCount
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removeInvalidApplyUser(event: RemoveApplyUserEvent) {
        if (RoomManager.roomId != event.roomId) return
        val users = adapter.data.toMutableList()
        val newUsers = users.filter { it.userId != event.userId }.let { ArrayList(it) }
        // removeCount can exceed 1 if the user appears in several rows.
        val removeCount = users.size - newUsers.size
        // The user isn't in the shown rows. While searching, the queue still shrinks by one, so
        // the count is lowered; then the list is re-queried with the current input.
        if (removeCount <= 0) {
            if (keywords.isNotEmpty()) reduceApplyCount(1)
            keywords = binding.input.text?.trim()?.toString().orEmpty()
            queueViewModel.queryAudienceMicWheatList(RoomManager.roomId, keywords)
            return
        }
        adapter.setNewInstance(newUsers)
        // An unfiltered list is the whole queue, so its size becomes the count; a filtered one can
        // only subtract what it removed.
        if (keywords.isEmpty()) {
            RoomManager.updateRoomApplyCount(newUsers)
        } else {
            reduceApplyCount(removeCount)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateWheatCount(model: RoomApplyWheatCountModel) {
        if (RoomManager.roomId != model.room_id) return
        // A null count is stored as 0, then the list is re-queried with the current search text.
        RoomManager.updateRoomApplyCount(model.count ?: 0)
        keywords = binding.input.text?.trim()?.toString().orEmpty()
        queueViewModel.queryAudienceMicWheatList(RoomManager.roomId, keywords)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateWheatList(model: SeatMicBean) {
        // Lists pushed this way always overwrite the count, whatever the search state.
        setApplyList(model.list, true)
    }

}
