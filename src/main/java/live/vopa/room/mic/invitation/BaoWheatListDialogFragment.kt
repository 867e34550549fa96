/*
 * Lists the room's online users so they can be pulled onto one seat. initData reads the room id
 * and the pitNumber argument, then starts the first load. Results arrive through the view model's
 * loadingState flow, are filtered by the view model and replace the adapter's list. An invite tap
 * passes login and room checks, then calls RoomManager.inviteVipSeat, and on success records the
 * user id in sentInviteIds, which the adapter shares. A seat invite result for this seat that
 * arrives on the event bus closes the dialog.
 */
package live.vopa.room.mic.invitation

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import live.vopa.base.bean.LiveSeatInvitationBean
import live.vopa.base.bean.RoomOnlineUserBean
import live.vopa.base.bean.RoomUpWheatSeatUserBean
import live.vopa.base.manager.RoomManager
import live.vopa.base.net.State
import live.vopa.base.widget.CommonEmptyView
import live.vopa.me.Q0
import live.vopa.me.w
import live.vopa.room.R
import live.vopa.room.databinding.RoomApplyDialogBinding
import unnamed.BaseDialogFragment3
import unnamed.SingleClickUtil
import unnamed.checkLoginState
import unnamed.isRoom

/**
 * Dialog for "抱麦" (hold mic) - invite audiences to come on microphone.
 */
class BaoWheatListDialogFragment : BaseDialogFragment3<RoomApplyDialogBinding>(RoomApplyDialogBinding::inflate) {

   private val viewModel by viewModels<BaoWheatViewModel>()
   val adapter: BaoWheatAdapter by lazy {
      BaoWheatAdapter(
         R.layout.item_user,
         mutableListOf()
      )
   }

   private var roomId: String? = null
   /**
    * Seat number kept as text. It is parsed to Int only when inviting, and falls back to 0 if it
    * isn't numeric.
    */
   private var pitNumber: String = "0"
   /**
    * Reset to 1 whenever loadRoomOnline runs with isRefresh true.
    */
   private var pageIndex: Int = 1
   var searchKeyword: String? = null
   
   // Track sent invites
   @JvmField val sentInviteIds = mutableSetOf<String>()

   override fun initView() {
      val binding = binding!!
      // The layout is shared with the mic queue: its search row is the queue's.
      binding.input.visibility = android.view.View.GONE
      binding.button.visibility = android.view.View.GONE
      binding.recyclerView.adapter = adapter
      adapter.setEmptyView(CommonEmptyView(requireContext()))
      // The row's hold-mic button reaches the child click listener below.
      adapter.addChildClickViewIds(R.id.tv_invite)

      // A failed login check or isRoom check drops the click silently, before any invite work
      // starts.
      adapter.setOnItemChildClickListener { _, view, position ->
         val id = view.id
         when (id) {
            R.id.tv_invite -> {
               if (true != context?.checkLoginState(false)) return@setOnItemChildClickListener
               if (true != context?.isRoom) return@setOnItemChildClickListener
               SingleClickUtil.double(view.id) {
                  // The item is looked up again inside the callback, and a missing item at that
                  // position ends it without inviting.
                  val user = adapter.getItem(position) ?: return@double
                  inviteSeat(user)
               }
            }
         }
      }

      // The refresh listener passes false, so this load keeps the current pageIndex and the
      // no-more-data flag.
      binding.refreshLayout.Q0 = OnRefreshListener {
         loadRoomOnline(false)
      }

      // Load-more passes true, which resets pageIndex to 1 and clears the no-more-data flag before
      // requesting.
      binding.refreshLayout.w(OnLoadMoreListener {
         loadRoomOnline(true)
      })
   }

   override fun initData() {
      roomId = RoomManager.roomId
      // Without a pitNumber argument the dialog targets seat "0". requireArguments throws if no
      // arguments bundle was set.
      pitNumber = requireArguments().getString("pitNumber", "0")

      loadRoomOnline(true)
   }

   override fun initListener() {
      val binding = binding!!

      binding.ivClose.setOnClickListener {
         dismiss()
      }

      // Collection runs only while the view is at least STARTED and restarts each time it returns
      // to that state.
      viewLifecycleOwner.lifecycleScope.launch {
         repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.loadingState.collect { state ->
                  when (state) {
                     is State.Success<*> -> {
                        val binding = binding ?: return@collect
                        // Both indicators are finished on every result, since either a refresh or
                        // a load-more may have started the request.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()

                        // Only a RoomOnlineUserBean payload replaces the list. Other success
                        // payloads just stop the indicators.
                        if (state.data is RoomOnlineUserBean) {
                           adapter.data.clear()
                           // Assign before setList so the lateinit set exists when rows bind.
                           // It is the same set instance as the fragment's, so later additions
                           // show up after a rebind.
                           adapter.sentInviteIds = sentInviteIds
                           
                           (state.data as? RoomOnlineUserBean)?.list?.let { userList ->
                              viewModel.filterUserList(userList).let { adapter.setList(it) }
                              // The count shows the filtered size: for example, 12 online users
                              // with 3 removed by filterUserList shows "(9)".
                              binding.tvOnlineCount.text = "(${adapter.data.size})"
                           }
                        }
                     }
                     is State.Error -> {
                        val binding = binding ?: return@collect
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        adapter.notifyDataSetChanged()
                     }
                     else -> Unit
                  }
               }
         }
      }

      viewLifecycleOwner.lifecycleScope.launch {
         repeatOnLifecycle(Lifecycle.State.STARTED) {
            // applyState is collected with an empty body, so its values are consumed and ignored
            // here.
            viewModel.applyState.collect { }
         }
      }

      // Listen for invite result
      LiveEventBus.get("live_bus_seat_invite_result", LiveSeatInvitationBean::class.java).observe(viewLifecycleOwner) {
         // The event closes the dialog when its seat_number, as text, equals pitNumber. Observing
         // with viewLifecycleOwner stops delivery once the view is destroyed.
         if (it.seat_number.toString() == pitNumber || (it.seat_number == "0" && pitNumber == "0")) {
            dismiss()
         }
      }
   }

   fun loadRoomOnline(isRefresh: Boolean) {
      val binding = binding!!
      if (isRefresh) {
         pageIndex = 1
         binding.refreshLayout.setNoMoreData(false)
      }
      // The keyword comes from the etSearch field's text, not from searchKeyword.
      viewModel.getRoomOnline(roomId, pageIndex, binding.etSearch.text.toString())
   }

   private fun inviteSeat(user: RoomUpWheatSeatUserBean) {
      // A user without an id can't be tracked in sentInviteIds, so the invite is skipped.
      val userId = user.id ?: return
      
      // Check if already invited
      if (sentInviteIds.contains(userId)) {
         // Tapping an already invited user shows a toast instead of calling inviteVipSeat again.
         Toaster.showLong(getString(R.string.room_seat_invite_duplicate))
         return
      }

      viewLifecycleOwner.lifecycleScope.launch {
         // A non-numeric pitNumber sends the invite for seat 0.
         if (!RoomManager.inviteVipSeat(pitNumber.toIntOrNull() ?: 0, userId)) return@launch
         // The user is marked invited only after inviteVipSeat reports success. A failed call
         // leaves them invitable.
         sentInviteIds.add(userId)
         // The reassignment keeps the same set instance. notifyDataSetChanged rebinds every row so
         // the invited state appears.
         adapter.sentInviteIds = sentInviteIds
         adapter.notifyDataSetChanged()
      }
   }
}
