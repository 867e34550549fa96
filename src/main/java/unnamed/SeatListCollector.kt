package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.RoomWheatListBean
import live.vopa.base.net.State
import live.vopa.room.mic.singing.SingerBaoWheatListDialogFragment

/** Shows the loaded seats in the singer seat list; any finished load ends the pull-to-refresh. */
class SeatListCollector(private val fragment: SingerBaoWheatListDialogFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is State<*> || value is State.Loading<*> || value is State.Init<*>) return
        fragment.binding.smartRefresh.finishRefresh()
        if (value is State.Success<*>) {
            fragment.adapter.setList((value.data as? RoomWheatListBean)?.seats.orEmpty())
        }
    }
}
