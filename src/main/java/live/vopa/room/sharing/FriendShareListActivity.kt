/*
 * Shows the user's friends in a searchable list, lets them tick several, and sends the ticked ids
 * to the view model to share the room with them. initView starts the first load and gives the
 * adapter friendList as its data, and results arrive through the events flow collected in
 * initListener and replace that list's contents. Selection is held twice: as ids in the adapter's
 * selectedIds for drawing, and as objects in selectedUsers for sending. Every path that changes
 * one of them changes the other. Searching and clearing the search both go through reloadFriends.
 */
package live.vopa.room.sharing

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import live.vopa.base.BaseVBActivity
import live.vopa.base.bean.UserHomeResp
import live.vopa.room.R
import live.vopa.room.databinding.ActivityShareFriendListLayoutBinding
import live.vopa.room.profile.vm.UserInfoViewModel
import unnamed.AppUtils2

class FriendShareListActivity :
    BaseVBActivity<ActivityShareFriendListLayoutBinding>(R.layout.activity_share_friend_list_layout),
    View.OnClickListener {

    /**
     * Rows currently shown; initView hands this same list object to the adapter, so clear and
     * addAll here change the adapter's data directly.
     */
    @JvmField
    val friendList = ArrayList<UserHomeResp?>()
    private val friendsAdapter = FriendsAdapter()
    val viewModel by viewModels<UserInfoViewModel>()

    /**
     * Text of the last search sent by reloadFriends: null before the first reload, and empty after
     * a reload with a blank field.
     */
    private var searchKeyword: String? = null


    override fun initData() {

    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.downWheatState.collect { downStatus ->
                when (downStatus) {
                    is DownStatus.Loading -> {
                    }
                    is DownStatus.DownSucceeded -> {
                        // success
                        Toast.makeText(
                            this@FriendShareListActivity,
                            getString(R.string.room_down_success),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Refetches the unfiltered friend list after a success, even when a search
                        // was active.
                        viewModel.loadFriendList()
                    }
                    is DownStatus.Failed -> {
                        // failed
                        Toast.makeText(this@FriendShareListActivity, downStatus.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.bannedFlag.collect { bannedFlag ->
                when (bannedFlag) {
                    is ViewState.Loading -> {
                    }
                    is ViewState.Success -> {
                        // success
                        Toast.makeText(
                            this@FriendShareListActivity,
                            getString(R.string.room_success),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    is ViewState.Failure -> {
                        // failed
                    }
                }
            }
        }
        // The room shared (collector 10): the toast, the share sheet's bus event, and the screen closes.
        lifecycleScope.launchWhenCreated {
            viewModel.thirdState.collect(unnamed.ViewStateCollector(this@FriendShareListActivity, 17))
        }
        // 拉取好友列表
        lifecycleScope.launchWhenCreated {
            viewModel.events.value.collect { viewEvent ->
                when (viewEvent) {
                    is UserFriendListState -> {
                        // A null payload leaves the current rows untouched; otherwise the rows are
                        // replaced, not appended to.
                        viewEvent.data?.let {
                            friendList.clear()
                            friendList.addAll(it)
                            friendsAdapter.setList(friendList)
                        }
                    }
                }
            }
        }

        // Returning true marks the search or Enter key as handled; any other action falls through
        // to the editor's default behaviour.
        binding.searchInput.setOnEditorActionListener { _, actionId, event ->
            //判断软件盘的回车按钮是否被点击了，由actionId判断
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER &&
                        event.action == KeyEvent.ACTION_DOWN)
            ) {
                reloadFriends()
                true
            } else {
                false
            }
        }

        // Clearing the field restores the full list only when the last search was non-empty. For
        // example, after searching "ab", deleting the text reloads and sets searchKeyword to "",
        // so later empty edits do nothing.
        binding.searchInput.addTextChangedListener(
            afterTextChanged = {
                if (it.isNullOrEmpty() && !searchKeyword.isNullOrEmpty()) {
                    reloadFriends()
                }
            }
        )

    }

    override fun initView() {

        // Only starts the request; rows appear when the events collector delivers the result.
        viewModel.loadFriendList()

        binding.recyclerView.adapter = friendsAdapter
        friendsAdapter.setNewInstance(friendList)
        binding.shareButton.setOnClickListener(this)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        friendsAdapter.setOnItemClickListener { _, view, position ->
            val user = friendsAdapter.getItem(position)
            when (view.id) {
                // A tap toggles the row: the id set drives the tick icon in FriendsAdapter and
                // selectedUsers feeds the share request, so both are updated together, and
                // notifyDataSetChanged redraws every row.
                R.id.rootView -> {
                    if (friendsAdapter.selectedIds.contains(user?.userId)) {
                        friendsAdapter.selectedIds.remove(user?.userId)
                        friendsAdapter.notifyDataSetChanged()
                        selectedUsers.remove(user)
                    } else {
                        friendsAdapter.selectedIds.add(user?.userId)
                        friendsAdapter.notifyDataSetChanged()
                        selectedUsers.add(user)
                    }

                }
            }
        }

    }


    /**
     * 重新加载好友列表
     */
    fun reloadFriends() {
        // When AppUtils2.isFastDoubleClick(-1) returns true, nothing is cleared or fetched on this
        // call.
        if (AppUtils2.isFastDoubleClick(-1)) {
            return
        }
        // Selections are dropped along with the rows, so users ticked before a search are not
        // shared unless they are ticked again.
        friendList.clear()
        selectedUsers.clear()
        friendsAdapter.selectedIds.clear()
        friendsAdapter.setList(friendList)
        friendsAdapter.notifyDataSetChanged()

        // Read after clearing; a blank field loads all friends, and any other text is sent as the
        // search term.
        searchKeyword = binding.searchInput.text?.toString()

        if (searchKeyword.isNullOrEmpty()) {
            viewModel.loadFriendList()
        } else {
            viewModel.searchMyFriend(searchKeyword!!)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Users to share with, in the order they were ticked, which is also the order of ids in the
     * share request.
     */
    private val selectedUsers = ArrayList<UserHomeResp?>()

    override fun onClick(view: View?) {
        when {
            R.id.share_button == view?.id -> {
                // Builds a comma-separated id string; users with ids 12 and 40, ticked in that
                // order, give "12,40". Nothing is sent when no user is ticked.
                if (selectedUsers.size > 0) {
                    val sf = StringBuffer()
                    val count = selectedUsers.size
                    for (i in 0 until count) {
                        if (sf.isEmpty()) {
                            sf.append(selectedUsers[i]?.userId)
                        } else {
                            sf.append(",").append(selectedUsers[i]?.userId)
                        }
                    }
                    viewModel.userShareUserRoom(sf.toString())

                }


            }

            R.id.iv_back == view?.id -> {
                finish()
            }
        }
    }


}
