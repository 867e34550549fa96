/*
 * Shows a dialog listing the visitors of the current room. loadData resets to page one and asks
 * the view model for that page. Results arrive on the view model's visitList flow and go to a
 * collector built around this fragment. The refresh and load-more listeners also receive this
 * fragment, so page and adapter are shared state across these callbacks.
 */
package live.vopa.room.members.visitors

import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import live.vopa.base.R as BaseR
import live.vopa.base.manager.RoomManager
import live.vopa.base.widget.CommonEmptyView
import live.vopa.room.R
import unnamed.BaseDialogFragment
import unnamed.DialogClickRouter
import unnamed.FragmentRoomVisitListBinding
import unnamed.ItemChildClickRouter
import unnamed.RoomVisitCollector
import unnamed.RoomVisitViewModel

class RoomVisitDialogFragment : BaseDialogFragment<ViewDataBinding>(R.layout.fragment_room_visit_list) {

    val viewModel: RoomVisitViewModel by viewModels()

    @JvmField var page = 1
    val adapter = RoomVisitorAdapter(R.layout.item_room_visit, null)

    override fun initView() {
        getBinding<FragmentRoomVisitListBinding>().titleView.setText(getString(BaseR.string.visit_record))
        getBinding<FragmentRoomVisitListBinding>().recyclerView.adapter = adapter
        // The empty view appears whenever the adapter holds no items.
        adapter.setEmptyView(CommonEmptyView(requireContext()))
    }

    override fun loadData() {
        page = 1
        // If no room id is set, an empty string is sent instead of the request being skipped.
        viewModel.roomVisitList(RoomManager.roomId.orEmpty(),page)
        // Clears any earlier no-more-data state so that load-more works again after a reload.
        getBinding<FragmentRoomVisitListBinding>().refreshLayout.setNoMoreData(false)
    }

    override fun initListener() {
        adapter.run {
            addChildClickViewIds(R.id.civ)
            setOnItemChildClickListener(ItemChildClickRouter(this@RoomVisitDialogFragment, 18))
        }
        getBinding<FragmentRoomVisitListBinding>().refreshLayout.setOnRefreshListener(VisitorRefreshListener(this))
        getBinding<FragmentRoomVisitListBinding>().refreshLayout.setOnLoadMoreListener(VisitorRefreshListener(this))
        // With launchWhenCreated, collection is suspended while the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.visitList.collect(RoomVisitCollector(this@RoomVisitDialogFragment))
        }
        getBinding<FragmentRoomVisitListBinding>().backButton.setOnClickListener(DialogClickRouter(this,27))
    }

}
