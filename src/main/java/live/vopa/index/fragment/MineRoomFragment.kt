/*
 * Shows the user's rooms as a two-page pager with Recent and Following tab headers, and either
 * joins the user's room or asks for a default one to be created. Clicks, page changes, the bus
 * event and flow values go to helper objects that hold a reference to this fragment, so they share
 * the public methods and the roomId and myRoom fields.
 */
package live.vopa.index.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import live.vopa.base.bean.MyRoomResp
import live.vopa.index.databinding.FragmentMineRoomBinding
import live.vopa.index.viewmodel.MinRoomViewModel
import unnamed.AppViewModelHolder
import unnamed.BaseBindingFragment
import unnamed.CreateRoomCollector
import unnamed.Equality
import unnamed.ObjectFactory2 as LazyFactory
import unnamed.PageDispatcher
import unnamed.RouteUtils2
import unnamed.RoomClickListener
import unnamed.RoomLoadingCollector
import unnamed.SwitchObserver
import unnamed.TabFragmentAdapter2

/**
 * 我的房间Fragment
 * 展示用户的房间列表
 */
class MineRoomFragment : BaseBindingFragment<FragmentMineRoomBinding>(FragmentMineRoomBinding::inflate) {

    /** ViewModel实例 */
    val roomViewModel: MinRoomViewModel by viewModels()
    val roomListLazy = lazy(LazyFactory(13))
    /**
     * Two slots, matching the page count of 2 given to the adapter, so only indexes 0 and 1 are
     * valid.
     */
    val roomListFragments = arrayOfNulls<MinRoomListFragment>(2)
    /**
     * Starts empty; enterOrCreateRoom treats both "" and "0" as having no room.
     */
    var roomId = ""
    var myRoom: MyRoomResp? = null

    override fun initView() {
        mBinding.vpRoomList.adapter = TabFragmentAdapter2(
            2,
            this
        )
        mBinding.vpRoomList.registerOnPageChangeCallback(PageDispatcher(this, 13))
        // Runs after the adapter is set, so the pager already has both pages when page 0 is
        // selected and the Recent indicators are drawn.
        selectTab(0)
    }

    override fun loadData() {
        roomViewModel.getMyRoom()
    }

    override fun initListener() {
        mBinding.flArrow.setOnClickListener(RoomClickListener(this, 0))
        mBinding.tvCreateRoom.setOnClickListener(RoomClickListener(this, 1))
        mBinding.tvStartParty.setOnClickListener(RoomClickListener(this, 2))
        mBinding.ctlFilterRecent.setOnClickListener(RoomClickListener(this, 3))
        mBinding.ctlFilterFollowing.setOnClickListener(RoomClickListener(this, 4))
        mBinding.failedView.setOnRetryClickListener(RoomClickListener(this, 5))

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        LiveEventBus.get("live_bus_create_room_success", Boolean::class.java).observe(viewLifecycleOwner, SwitchObserver(this, 25) as androidx.lifecycle.Observer<Boolean>)

        // 在视图处于STARTED时收集房间数据和创建房间结果
        viewLifecycleOwner.lifecycleScope.launch {
            // Both child collectors are cancelled when the view falls below STARTED and are
            // relaunched when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    roomViewModel.isLoading.collect(RoomLoadingCollector(this@MineRoomFragment))
                }
                launch {
                    AppViewModelHolder.getAppViewModel().createRoomFlow.collect(CreateRoomCollector(this@MineRoomFragment))
                }
            }
        }
    }

    // ================= UI 事件处理 =================

    fun enterOrCreateRoom() {
        // Example: roomId "123" joins that room, while "" or "0" falls through to creating a
        // default room.
        if (roomId.isNotEmpty() && roomId != "0") {
            RouteUtils2.joinRoom(roomId, null)
        } else {
            AppViewModelHolder.getAppViewModel().createDefaultRoom()
        }
    }

    fun selectTab(index: Int) {
        updateTabIndicators(index)
        // The true flag makes the pager scroll smoothly to the page; the indicators are updated
        // first.
        mBinding.vpRoomList.setCurrentItem(index, true)
    }

    /**
     * Only 0 or 1 selects a tab; any other index leaves both unselected with lines INVISIBLE,
     * which keeps their layout space.
     */
    fun updateTabIndicators(selected: Int) {
        // Recent
        val isRecent = selected == 0
        mBinding.tvFilterRecent.apply {
            if (isRecent) animateToSelected() else animateToUnselected()
        }
        mBinding.tvFilterRecentLine.visibility =
            if (isRecent) View.VISIBLE else View.INVISIBLE
        // Following
        val isFollowing = selected == 1
        mBinding.tvFilterFollowing.apply {
            if (isFollowing) animateToSelected() else animateToUnselected()
        }
        mBinding.tvFilterFollowingLine.visibility =
            if (isFollowing) View.VISIBLE else View.INVISIBLE
    }
}
