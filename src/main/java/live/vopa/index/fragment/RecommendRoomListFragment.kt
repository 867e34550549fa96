/*
 * Shows a paged list of recommended rooms. initView reads an optional country code and attaches
 * the adapter, lazyLoad starts the first fetch through refreshData, and initListener wires the
 * refresh listeners and collects the view model's loading flow. The page number and country code
 * are kept on the fragment and passed to getHotRooms on each refresh.
 */
package live.vopa.index.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.index.adapter.RoomListAdapter
import live.vopa.index.databinding.FragmentRecommendRoomListBinding
import live.vopa.index.viewmodel.RecommendRoomListViewModel
import live.vopa.me.Q0
import live.vopa.me.u
import live.vopa.me.w
import unnamed.BaseFragment
import unnamed.RoomListRefreshListener
import unnamed.RoomListStateCollector

class RecommendRoomListFragment :
    BaseFragment<FragmentRecommendRoomListBinding>(FragmentRecommendRoomListBinding::inflate) {
    val viewModel: RecommendRoomListViewModel by viewModels<RecommendRoomListViewModel>()
    val roomListAdapter: RoomListAdapter by lazy {
        RoomListAdapter()
    }

    var pageNumber = 1
    var countryCode: String? = null

    override fun initView() {
        // A missing or empty "country_code" argument leaves countryCode null.
        countryCode = arguments?.getString("country_code")?.ifEmpty { null }
        binding.rvRoomList.setHasFixedSize(true)
        binding.rvRoomList.adapter = roomListAdapter
    }

    override fun lazyLoad() {
        refreshData()
    }

    override fun initListener() {
        // The same listener handles both pull-to-refresh and load-more on the refresh layout
        binding.refreshLayout.Q0 = RoomListRefreshListener(this)
        binding.refreshLayout.w(RoomListRefreshListener(this))

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and it ends with the view's
            // lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isLoading.collect(RoomListStateCollector(this@RecommendRoomListFragment))
            }
        }
    }

    fun refreshData() {
        // Binding needs a live view, so calls made before or after the view exists do nothing.
        if (view == null) return
        // A refresh always restarts from the first page.
        pageNumber = 1
        binding.refreshLayout.u(true)
        viewModel.getHotRooms(pageNumber, countryCode)
    }
}
