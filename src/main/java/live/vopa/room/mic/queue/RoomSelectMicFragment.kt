/*
 * A dialog lets a room manager pick a mic seat for one user, either to invite them or to approve
 * their request to join. The caller fills the public fields through showSortDialog before the
 * dialog is shown; initView turns them into a grid of seat views and a highlighted title, and a
 * seat click only records the number in selectedSeat. The agree button sends an action map on the
 * activity view model's rtcFlow. Two collectors, on musicFlow and giftFlow, react to the results:
 * they update RoomManager's seat map, post UI events, echo follow-up actions on rtcFlow and close
 * the dialog, all keyed by the same selectedSeat.
 */
package live.vopa.room.mic.queue

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import live.vopa.base.bean.room.queue.UserItem
import live.vopa.base.manager.RoomManager
import live.vopa.room.R
import live.vopa.room.databinding.RoomAudienceInviteDialogBinding
import live.vopa.room.mic.queue.SeatActionState.Error
import live.vopa.room.mic.queue.SeatActionState.Fail
import live.vopa.room.mic.queue.SeatActionState.Loading
import live.vopa.room.mic.queue.SeatActionState.Success
import unnamed.BaseDialogFragment3
import unnamed.RoomMicViewModel

class RoomSelectMicFragment : BaseDialogFragment3<RoomAudienceInviteDialogBinding>(
    RoomAudienceInviteDialogBinding::inflate
) {
    /**
     * The five public fields are read in initView, so they must be set before the view is created,
     * as showSortDialog does.
     */
    var selectedUser: UserItem? = null
    var isInvite = false
    /**
     * Only a value of exactly 20 gives 20 seats; any other value, such as 12 or 8, gives 10.
     */
    var seatCount = 10
    var lockedSeats: Set<Int> = emptySet()
    /**
     * Locked seats and pending seats are drawn the same way, as LOCKED.
     */
    var pendingSeats: Set<Int> = emptySet()
    private val viewModel: RoomMicViewModel by lazy { getActivityInnerVM(RoomMicViewModel::class.java) }

    /**
     * Keeps the seat views added to seatsContainer, so a repeated initView can remove them before
     * adding new ones.
     */
    private val seatViews = mutableListOf<MicSeatSelectView>()
    /**
     * -1 means no seat has been picked; otherwise it holds the 1-based seat number from the last
     * click, used as the position in every emitted map.
     */
    private var selectedSeat = -1

    override fun initData() {

    }

    override fun initView() {
        // Without removing the old views first, a second initView would leave duplicate seats in
        // the container.
        seatViews.forEach { binding.seatsContainer.removeView(it) }
        seatViews.clear()

        // Clear the flows' referenced ids
        binding.flowTopSeats.setReferencedIds(intArrayOf())
        binding.flowAudienceSeats.setReferencedIds(intArrayOf())

        val top = mutableListOf<Int>()
        val audience = mutableListOf<Int>()

        // For example, seatCount 12 falls to the 10-seat layout.
        val maxSeats = if (seatCount == 20) 20 else 10
        // Audience seats wrap at 6 per row for 20 seats and at 4 otherwise, so 8 audience seats of
        // a 10-seat room make two rows.
        binding.flowAudienceSeats.setMaxElementsWrap(if (seatCount == 20) 6 else 4)

        for (index in 1..maxSeats) {
            val seat = MicSeatSelectView(requireContext(), null).apply {
                // The flow helpers reference children by id, so each seat needs a unique generated
                // id.
                id = View.generateViewId()
                setSeatNumber(index)
                setState(
                    if (lockedSeats.contains(index) || pendingSeats.contains(index)) MicSeatSelectView.SeatState.LOCKED
                    else MicSeatSelectView.SeatState.NORMAL
                )
                // A click only records the seat; nothing is sent until the agree button is
                // pressed.
                setOnSeatClick { seatNumber ->
                    selectedSeat = seatNumber
                }
                setOnLockedSeatClick {
                }

            }
            seatViews.add(seat)
            binding.seatsContainer.addView(seat)
            // Seats 1 and 2 go to the top flow and all others to the audience flow.
            if (index <= 2) top.add(seat.id) else audience.add(seat.id)
        }
        binding.flowTopSeats.setReferencedIds(top.toIntArray())
        binding.flowAudienceSeats.setReferencedIds(audience.toIntArray())

        // With no user the name is empty, and the span below covers zero characters.
        val name = selectedUser?.nickname ?: ""
        val fullText =
            if (isInvite) "Invite $name to Mic" else "Agree $name on Mic"
        // The prefix length sets where the highlight starts: "Invite " is 7 and "Agree " is 6, so
        // in invite mode a name "Ann" is coloured over characters 7 to 10.
        val startIndex = (if (isInvite) "Invite " else "Agree ").length
        val endIndex = startIndex + name.length
        val spannable = SpannableStringBuilder(fullText)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FAAD14")),
            startIndex,
            endIndex,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvSelectAudienceTitle.text = spannable

        // Only invite mode changes the button label; approve mode keeps the layout's text.
        if (isInvite) {
            binding.btnSelectAudienceAgree.text = getString(R.string.room_menu_invite_seat)
        }
    }


    override fun initListener() {
        binding.btnSelectAudienceReturn.setOnClickListener {
            dismiss()
        }

        binding.btnSelectAudienceAgree.setOnClickListener {
            // Guards against pressing agree before any seat was clicked.
            if (selectedSeat == -1) {
                toast("位置信息出现错误，请重新操作")
            } else {
                if (isInvite) {
                    // The user id comes from targetType and falls back to 0 when the user or the
                    // field is null.
                    getActivityInnerVM(RoomMicViewModel::class.java).rtcFlow.tryEmit(
                        HashMap<String, Any>().apply {
                            put(Contents.JSON_KEY_ACTION, Contents.SEND_INVITE_JOIN_MIC)
                            put(Contents.JSON_KEY_POSITION, selectedSeat)
                            put(
                                Contents.JSON_KEY_USER_ID,
                                selectedUser?.targetType?.toInt() ?: 0
                            )
                        })
                    dismiss()
                } else {
                    getActivityInnerVM(RoomMicViewModel::class.java).rtcFlow.tryEmit(
                        HashMap<String, Any>().apply {
                            put(
                                Contents.JSON_KEY_ACTION,
                                Contents.AGREE_REQ_JOIN_MIC
                            )
                            put(Contents.JSON_KEY_POSITION, selectedSeat)
                            put(
                                Contents.JSON_KEY_USER_ID,
                                selectedUser?.targetType?.toInt() ?: 0
                            )
                        })
                    dismiss()
                }
            }

        }

        // repeatOnLifecycle runs the collection only while the fragment is at least STARTED,
        // cancelling it on stop and starting it again on the next start.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Results come from the activity's view model, which runs the requests sent on its
                // rtcFlow. Follow-up actions go to the same rtcFlow.
                viewModel.musicFlow.collect { attachState ->
                    val rtcChannel = getActivityInnerVM(RoomMicViewModel::class.java).rtcFlow
                    // The activity is passed to the loading dialog helper.
                    val activity = requireActivity()
                    when (attachState) {
                        is Loading -> {
                            showLoadingDialog(activity)
                        }

                        is Success -> {
                            // The action in the response data chooses the follow-up step.
                            val action = attachState.data?.action
                            // When isSuccess is false, no action step runs, but the loading dialog
                            // is still hidden and the dialog closed below.
                            if (attachState.isSuccess) {
                                val constant = Contents
                                when (action) {
                                    // A refused request shows the message and sends the same
                                    // action back with the chosen position.
                                    constant.REFUSE_REQ_JOIN_MIC -> {
                                        attachState.msg.let { toast(it) }
                                        rtcChannel.tryEmit(
                                            HashMap<String?, Any?>().apply {
                                                put(Contents.JSON_KEY_ACTION, action)
                                                put(Contents.JSON_KEY_POSITION, selectedSeat)
                                            }
                                        )
                                    }

                                    constant.AGREE_REQ_JOIN_MIC -> {
                                        ///判断该座位是否存在
                                        val oldSeat =
                                            RoomManager.getRoomConfig().seats?.get(selectedSeat)
                                        // A new seat is stored only when the seat map has no entry
                                        // at the chosen position; otherwise the message is shown.
                                        if (oldSeat == null) {
                                            // The user is parsed from the string form of the
                                            // response's user field, so the result can be null.
                                            val user = receiver<User>(
                                                attachState.data?.data?.user.toString(),
                                                User::class.java
                                            )
                                            // The new seat is marked ON with the mic enabled; its
                                            // uid is the parsed user's id, or an empty string when
                                            // parsing gave no user.
                                            val seat = RoomSeat(selectedSeat).apply {
                                                this.uid = user?.id?.toString() ?: ""
                                                this.state = SeatState.ON
                                                this.micStatus = true
                                                this.user = user
                                            }

                                            ///更新座位信息
                                            val config = RoomManager.getRoomConfig() //获取房间配置
                                            val seats = config.seats //获取房间所有座位
                                            // Writing into the room config's seat map makes later
                                            // reads of RoomManager see the new occupant.
                                            seats[selectedSeat] = seat  //更新座位信息
                                            rtcChannel.tryEmit(
                                                HashMap<String, Any>().apply {
                                                    put(
                                                        Contents.JSON_KEY_ACTION,
                                                        constant.AGREE_REQ_JOIN_MIC
                                                    )
                                                    put(Contents.JSON_KEY_POSITION, selectedSeat)
                                                    // When the selected user has no targetType, the
                                                    // parsed user's id is sent instead.
                                                    put(
                                                        Contents.JSON_KEY_USER_ID,
                                                        selectedUser?.targetType?.toInt()
                                                            ?: user.id.orEmpty()
                                                    )
                                                })

                                            ///更新麦位ui和播放动画
                                            val position = selectedSeat
                                            // Reads the seat back from the config, which is the
                                            // one just stored, and posts it in an ActionMsg for
                                            // the seat UI.
                                            val activeSeat = RoomManager.getRoomConfig().seats[position]
                                            val value = ActionMsg(
                                                action = ACTION_AGREE_JOIN_MIC,
                                                position = position,
                                                seat = activeSeat
                                            )
                                            GlobalEventBus.post(value)
                                            // The owner socket step runs only for the seat at
                                            // position 0.
                                            if (seat.position == 0) {
                                                SeatUtils.setOwnerSocket()
                                            }
                                        } else {
                                            attachState.msg.let { toast(it) }
                                        }
                                    }

                                    constant.SEND_INVITE_JOIN_MIC -> {
                                        attachState.msg.let { toast(it) }
                                    }
                                }
                            }
                            // Every Success result hides the loading dialog and closes this
                            // dialog, whatever the action.
                            dismissLoadingDialog()
                            dismiss()

                        }

                        is Fail -> {
                            // Only code 20002 has special handling, and within it only
                            // AGREE_REQ_JOIN_MIC shows the message and sends the action back with
                            // the position.
                            if (attachState.code == 20002) {
                                dismissLoadingDialog()
                                val action = attachState.data?.action
                                val constant = Contents
                                when (action) {
                                    constant.AGREE_REQ_JOIN_MIC -> {
                                        attachState.msg?.let { toast(it) }
                                        rtcChannel.tryEmit(
                                            HashMap<String, Any?>().apply {
                                                put(Contents.JSON_KEY_ACTION, action)
                                                put(Contents.JSON_KEY_POSITION, selectedSeat)
                                            }
                                        )
                                    }
                                }
                            } else {
                                dismissLoadingDialog()
                                // For other codes, the message is shown only when a code is
                                // present.
                                attachState.code?.let { code -> toast(attachState.msg) }
                            }
                        }

                        is Error -> {
                            dismissLoadingDialog()
                            // The Throwable passed here is created fresh, not taken from the
                            // state.
                            showError(attachState, err = Throwable())
                        }

                    }
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A second collector follows giftFlow and uses the separate showLoading and
                // dismissLoading helpers.
                viewModel.giftFlow.collect { attachState ->
                    when (attachState) {
                        is Loading -> {
                            showLoading(activity)
                        }

                        is Success -> {
                            dismissLoading()
                            // A Success without data only hides loading; with data it shows a
                            // message with the nickname, clears the seat and closes the dialog.
                            attachState.data?.let {
                                toast("已将 ${selectedUser?.nickname} 踢下麦位！")
                                // Clears the user from the seat at the chosen position.
                                RoomSeat.clearSeatUser(selectedSeat)
                                dismiss()
                            }
                        }

                        is Fail -> {
                            dismissLoading()
                        }

                        is Error -> {
                            dismissLoading()
                            showError(attachState, err = Throwable())
                        }

                    }

                }
            }
        }

    }

    companion object {
        /** Opens the seat picker for user over fragment: seatCount seats, lockedSeats locked, pendingSeats taken. */
        @JvmStatic
        fun showSortDialog(fragment: androidx.fragment.app.Fragment, user: UserItem, seatCount: Int, lockedSeats: Set<Int>, pendingSeats: Set<Int>, isInvite: Boolean) {
            // The fields are assigned before show, so they are in place when initView runs.
            val dialog = RoomSelectMicFragment()
            dialog.selectedUser = user
            dialog.isInvite = isInvite
            dialog.seatCount = seatCount
            dialog.lockedSeats = lockedSeats
            dialog.pendingSeats = pendingSeats
            dialog.show(fragment.childFragmentManager, "RoomSelectMicFragment")
        }
    }
}
