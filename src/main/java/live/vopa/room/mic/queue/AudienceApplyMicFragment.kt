/*
 * Shows the audience mic queue dialog: the queued users, the current user's own avatar, and one
 * apply, cancel or already-on-mic button. Queue data comes from the view model's query and flows,
 * from EventBus SeatMicBean posts and from RoomManager seat changes. All of these paths end in
 * updateApplyState, which caches the last list and state so later seat or event updates can redraw
 * without new data. EventBus registration starts in initView and ends in onDestroyView.
 */
package live.vopa.room.mic.queue

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import live.vopa.base.R as BaseR
import live.vopa.base.bean.room.queue.SeatMicBean
import live.vopa.base.bean.room.queue.UserItem
import live.vopa.base.event.RoomWheatSeatEvent
import live.vopa.base.manager.RoomManager
import live.vopa.room.R
import live.vopa.room.databinding.RoomAudienceMicApplyDialogBinding
import live.vopa.room.mic.queue.adapter.RoomApplyMicAdapter
import org.greenrobot.eventbus.EventBus
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AuthSession
import unnamed.BaseDialogFragment
import unnamed.EventFlowCollector
import unnamed.QueueMicViewModel
import unnamed.SeatFlowCollector

class AudienceApplyMicFragment :
    BaseDialogFragment<RoomAudienceMicApplyDialogBinding>(AudienceApplyMicInflater.INSTANCE) {

    val viewModel: QueueMicViewModel by viewModels()

    private val adapter: RoomApplyMicAdapter by lazy { RoomApplyMicAdapter() }

    /**
     * The last queue passed to updateApplyState, reused when a seat change or a non-approve event
     * triggers a redraw.
     */
    @JvmField var userList: List<UserItem>? = null

    /**
     * Starts at 0, which matches no branch in updateApplyState, so the button keeps its hidden
     * initial state until a real state arrives or the user is seated.
     */
    @JvmField var applyState: Int? = 0
    var alreadyOnMic: Boolean = false

    companion object {
        /**
         * Returns true if RoomManager reports the user on the wheat, or else if any seat's user_id
         * belongs to the current session; returns false when no seat list has loaded yet.
         */
        @JvmStatic fun hasSelfOnMic(): Boolean {
            if (RoomManager.isOnWheat()) return true
            val list = RoomManager.seatsUserInfo.value ?: return false
            return list.any { AuthSession.isCurrentUser(it?.user_id) }
        }
    }

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding.applyButton.apply {
            visibility = View.GONE
            setOnClickListener(
                AudienceApplyMicClickListener(
                    this@AudienceApplyMicFragment,
                    this
                )
            )
        }

        lifecycleScope.launchWhenCreated {
            viewModel.seatFlow.collect(SeatFlowCollector(this@AudienceApplyMicFragment))
        }

        // Seated users get the disabled button immediately, before any queue data arrives.
        if (hasSelfOnMic()) {
            showAlreadyOnMicState()
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = this@AudienceApplyMicFragment.adapter
        }
    }

    override fun loadData() {
        viewModel.queryAudienceMicWheatList(RoomManager.roomId, "")

        lifecycleScope.launchWhenCreated {
            viewModel.eventFlow.collect(EventFlowCollector(this@AudienceApplyMicFragment))
        }
    }

    override fun initListener() {
        alreadyOnMic = hasSelfOnMic()

        // Bound to viewLifecycleOwner so the observer stops with the view; each seat change
        // re-runs the state check, so stepping on or off a seat switches the button to or from
        // state 3.
        RoomManager.seatsUserInfo.observe(viewLifecycleOwner) {
            updateApplyState(userList, applyState)
        }
    }

    fun showAlreadyOnMicState() {
        binding.selfAvatar.visibility = View.GONE
        binding.applyButton.apply {
            visibility = View.VISIBLE
            isEnabled = false
            text = getString(BaseR.string.mic_already_on)
            setBackgroundResource(R.drawable.room_apply_mic_grey_button_bg)
        }
    }

    fun updateApplyState(userList: List<UserItem>?, applyState: Int?) {
        RoomManager.updateRoomApplyCount(userList)

        this.userList = userList

        this.applyState = applyState

        // 1: queued (can cancel), 2: can apply, 3: already on mic
        val wheatState = if (hasSelfOnMic()) 3 else applyState

        when (wheatState) {
            1 -> {
                // Matches on the string form of userId; if the user is not in the list, the avatar
                // gets null picture and frame.
                val self = userList?.firstOrNull {
                    it.userId.toString() == AuthSession.getUserIdString()
                }
                binding.selfAvatar.apply {
                    visibility = View.VISIBLE
                    setAvatarAndFrame(self?.headPicture, self?.avatarFrame)
                    setStrokeWidth(1f)
                }
                binding.applyButton.apply {
                    visibility = View.VISIBLE
                    isEnabled = true
                    text = getString(BaseR.string.mic_queue_cancel)
                    setBackgroundResource(R.drawable.room_cancel_mic_bg)
                }
            }
            2 -> {
                binding.selfAvatar.visibility = View.GONE
                binding.applyButton.apply {
                    visibility = View.VISIBLE
                    isEnabled = true
                    text = getString(BaseR.string.mic_queue_apply)
                    setBackgroundResource(R.drawable.room_apply_mic_bg)
                }
            }
            3 -> {
                showAlreadyOnMicState()
            }
        }

        // The adapter receives a fresh mutable copy, not the cached list itself.
        adapter.setNewInstance(userList?.toMutableList())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateWheatList(seatMicBean: SeatMicBean) {
        // State 0 changes the button only when the user is seated; otherwise just the list and
        // apply count refresh.
        updateApplyState(seatMicBean.list, 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApprove(rws: RoomWheatSeatEvent?) {
        rws ?: return
        val rid = RoomManager.roomId
        val evtRid = rws.room_id
        // Events for other rooms are ignored.
        if (rid != evtRid) return
        if (rws.action == "approve") {
            // An approval closes the dialog; any other action redraws from the cached list and
            // state.
            this.dismiss()
        } else {
            updateApplyState(this.userList, this.applyState)
        }
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
