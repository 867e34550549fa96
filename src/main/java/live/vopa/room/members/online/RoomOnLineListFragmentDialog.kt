/*
 * Shows the room's online users in a dialog list and loads them through
 * RoomViewModel.getRoomOnline, passing roomId and the search box text. requestCount lets one
 * request out at a time: loadOnlineList sends only when it is 0 and then sets it to 1. It goes
 * back to 0 when roomOnlineState emits Error or Success, or when either RoomManager refresh signal
 * fires. Tapping an avatar opens that user's card through ViewHelper.
 */
package live.vopa.room.members.online

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.base.BuildConfig
import live.vopa.base.bean.RoomOnlineUserBean
import live.vopa.base.manager.RoomManager
import live.vopa.base.net.State
import live.vopa.room.R
import live.vopa.room.session.legacy.RoomViewModel
import unnamed.BaseDialogFragment
import unnamed.RoomAudienceApplyDialogBinding
import unnamed.ToastUtils
import unnamed.ViewHelper

class RoomOnLineListFragmentDialog :
    BaseDialogFragment<RoomAudienceApplyDialogBinding>(RoomAudienceApplyDialogBinding::inflate) {
    var roomId: String? = null

    private val viewModel by viewModels<RoomViewModel>()
    private val adapter = OnlineListAdapter(R.layout.item_user)

    var requestCount = 0

    init {
        // Without registering the avatar view here, the item child click listener set in
        // initListener would never fire for it.
        adapter.addChildClickViewIds(R.id.img_sort_avatar)
    }

    override fun initView() {
        roomId = requireArguments().getString("roomId")

        binding.applyTitle.text = getString(R.string.room_online_user_list_title)

        binding.applyAudienceRecyclerView.adapter = adapter
    }

    override fun loadData() {
        loadOnlineList()
    }

    override fun initListener() {
        // 监听禁言状态
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The online users the last request answered fill the list; the next load may go out,
                // also after a failed request.
                launch {
                    viewModel.roomOnlineState.collect {
                        if (it is State.Error) requestCount = 0
                        if (it is State.Success<*>) {
                            requestCount = 0
                            // If the data is not a RoomOnlineUserBean, the safe cast gives null
                            // and null is passed to setList.
                            adapter.setList((it.data as? RoomOnlineUserBean)?.list)
                        }
                    }
                }
                viewModel.shutUpState.collect {
                    // Shut-up results only show a toast in debug builds. Release builds still
                    // collect the flow but ignore every state.
                    if (BuildConfig.DEBUG) when (it) {
                        is State.Loading -> {

                        }

                        is State.Error -> {
                            ToastUtils.show(it.e.message.orEmpty())
                        }

                        is State.Init -> {

                        }

                        is State.Success -> {
                            ToastUtils.show("操作成功~")
                        }
                    }
                }
            }
        }

        // 直播间刷新在线用户列表
        RoomManager.onlineListRefreshByParams.observe(this) {
            // Resetting before the load lets a refresh go out even while an earlier request has
            // not answered. The search tap below does not reset, so a tap made during a pending
            // request is dropped.
            requestCount = 0
            loadOnlineList()
        }

        RoomManager.onlineListRefresh.observe(this) {
            requestCount = 0
            loadOnlineList()
        }

        // 搜索
        binding.sortSearch.setOnClickListener {
            loadOnlineList()
        }

        // 禁言
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.img_sort_avatar) {
                // The user's card over the room (ViewHelper's online-list case).
                ViewHelper(this, 0).onItemChildClick(adapter, view, position)
                adapter.data.getOrNull(position)?.let {
                    // The first commit's shutUpList(AdminShutUpListParams) exists nowhere; the built
                    // listener (ViewHelper's case) only opens the card, and no seat call goes out here.
                }
            }
        }
    }

    fun getSearchKeyword(): String {
        // Surrounding whitespace is trimmed, so "  abc " is sent as "abc". With no text, the
        // keyword is an empty string.
        return binding.editQuery.text?.trim()?.toString() ?: ""
    }

    fun loadOnlineList() {
        // For example, with requestCount at 0 a call sends the request and sets it to 1. A second
        // call before any state arrives does nothing.
        if (requestCount == 0) {
            requestCount++
            viewModel.getRoomOnline(roomId, getSearchKeyword())
        }
    }

}
