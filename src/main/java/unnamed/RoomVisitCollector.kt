package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.RoomVisitorPageBean
import live.vopa.base.net.State
import live.vopa.room.members.visitors.RoomVisitDialogFragment

/**
 * Shows the visit record's pages: page 1 replaces the list, a later page is appended, and a
 * page with rows moves the fragment on to the next one. Every settled answer ends the refresh
 * layout's loading.
 */
class RoomVisitCollector(private val fragment: RoomVisitDialogFragment) : FlowCollector<State<RoomVisitorPageBean>> {
    override suspend fun emit(value: State<RoomVisitorPageBean>) {
        if (value is State.Init || value is State.Loading) return
        val refreshLayout = fragment.getBinding<FragmentRoomVisitListBinding>().refreshLayout
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        if (value !is State.Success) return
        val rows = value.data?.data.orEmpty()
        if (fragment.page == 1) fragment.adapter.setList(rows) else fragment.adapter.addData(rows)
        if (rows.isNotEmpty()) fragment.page++
    }
}
