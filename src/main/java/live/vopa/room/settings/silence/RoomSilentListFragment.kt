/*
 * Shows a dialog listing the users muted in the current room, loaded page by page and filtered by
 * a keyword. Every load goes through loadList, which asks the view model for one page of
 * RoomManager.roomId. Results come back on silentListState and either replace the list (page 1) or
 * are appended, and then page moves forward. A search event over EventBus and any unmute result
 * both reload from page 1, so page and keyword are state shared by the collector, the search
 * handler and the refresh listeners.
 */
package live.vopa.room.settings.silence

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import live.vopa.base.R as BaseR
import live.vopa.base.event.RoomSeachManager
import live.vopa.base.manager.RoomManager
import live.vopa.base.widget.CommonEmptyView
import live.vopa.room.R
import org.greenrobot.eventbus.EventBus
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseDialogFragment
import unnamed.RoomSilentRefreshListener
import unnamed.VisitListBinding

@AndroidEntryPoint
class RoomSilentListFragment :
    BaseDialogFragment<VisitListBinding>(R.layout.fragment_room_silent_list) {

    val viewModel: RoomSilentViewModel by viewModels()

    private val adapter = RoomSilentAdapter(R.layout.item_room_silent)

    /**
     * 当前页码
     */
    var page = 1

    /**
     * 当前搜索关键字
     */
    var keyword = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun beginSearch(roomSearchManager: RoomSeachManager) {
        // The keyword comes from the edit text when the event arrives, and the event object itself
        // is not read.
        keyword = binding.editText.text.toString()
        page = 1
        loadList(true)
    }

    override fun initView() {
        binding.titleText.text = getString(BaseR.string.prohibition_list)
        binding.visitList.adapter = adapter
        adapter.setEmptyView(CommonEmptyView(requireContext()))
        // EventBus rejects registering the same subscriber twice, so the check avoids that if
        // initView runs again.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun loadData() {
        loadList(true)
    }

    override fun initListener() {
        adapter.setInterface(RoomSilentListListener(this))
        lifecycleScope.launchWhenCreated {
            // page is raised after each emission, so it names the next page to ask for. For
            // example, once page 1 arrives page becomes 2, and a load with isRefresh false then
            // requests page 2.
            viewModel.silentListState.collect { list ->
                if (page == 1) adapter.setList(list) else adapter.addData(list)
                page++
            }
        }
        binding.refreshLayout.setOnRefreshListener(RoomSilentRefreshListener(this))
        binding.refreshLayout.setOnLoadMoreListener(RoomSilentRefreshListener(this))
        binding.refreshLayout.setOnLoadMoreListener(RoomSilentListListener(this))
        lifecycleScope.launchWhenCreated {
            viewModel.releaseState.collect {
                // Any value emitted, whatever its state, reloads the list from page 1.
                loadList(true)
            }
        }
        binding.backButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * isRefresh 为 true 时从第一页开始加载
     */
    fun loadList(isRefresh: Boolean) {
        if (isRefresh) page = 1
        // roomId may be null here, and the view model turns it into an empty string.
        viewModel.roomSilentList(RoomManager.roomId, page, keyword)
        // The refresh indicator is stopped as soon as the request is launched, not when the data
        // arrives.
        binding.refreshLayout.finishRefresh()
    }

}
