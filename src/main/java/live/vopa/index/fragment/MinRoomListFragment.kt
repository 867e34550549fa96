/*
 * Lists one tab of rooms inside MineRoomFragment, with the "type" argument choosing between the
 * following and recent lists of the parent's myRoom. While the view is STARTED,
 * MinRoomListCollector receives the view model's isLoading values.
 */
package live.vopa.index.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.base.bean.RecommendRoomItemBean
import live.vopa.base.widget.CommonEmptyView
import live.vopa.index.adapter.RoomListAdapter
import live.vopa.index.databinding.FragmentMineRoomListBinding
import live.vopa.index.viewmodel.MinRoomViewModel
import live.vopa.me.Q0
import live.vopa.me.w
import unnamed.BaseFragment
import unnamed.MinRoomListCollector
import unnamed.RoomRefreshListener

class MinRoomListFragment : BaseFragment<FragmentMineRoomListBinding>(FragmentMineRoomListBinding::inflate) {
    var type = 0 //1关注，否则近期
    val viewModel: MinRoomViewModel by viewModels()
    val adapter by lazy {
        RoomListAdapter()
    }

    var page = 1

    override fun initView() {
        // A missing argument or key gives 0, so any tab except type 1 shows recent rooms.
        type = arguments?.getInt("type") ?: 0
        binding.rvRoomList.adapter = adapter
        (parentFragment as? MineRoomFragment)?.myRoom?.let {
            val list = if(type == 1){
                it.following
            }else it.recent
            list?.let {
                showRooms(it)
            }
        }
    }

    override fun initListener() {
        binding.refreshLayout.Q0 = RoomRefreshListener(this)
        binding.refreshLayout.w(RoomRefreshListener(this))
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops the collection when the view drops below STARTED and
            // restarts it when the view returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isLoading.collect(MinRoomListCollector(this@MinRoomListFragment))
            }
        }
    }

    fun showRooms(data: List<RecommendRoomItemBean>) {
        adapter.setEmptyView(CommonEmptyView(requireContext()))
        adapter.setList(data)
    }
}
