package unnamed

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.MyRoomResp
import live.vopa.base.net.State
import live.vopa.index.fragment.MineRoomFragment

/**
 * The "my rooms" page as it loads: on success it keeps the answer and the user's own room id and
 * fills the recent (page 0) and followed (page 1) lists that exist; a failure shows the retry view.
 */
class RoomLoadingCollector(private val fragment: MineRoomFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is State.Success<*> -> {
                val resp = value.data as? MyRoomResp
                fragment.myRoom = resp
                fragment.roomId = resp?.my_room_info?.roomId.orEmpty()
                fragment.mBinding.failedView.visibility = View.GONE
                fragment.roomListFragments[0]?.showRooms(resp?.recent.orEmpty())
                fragment.roomListFragments[1]?.showRooms(resp?.following.orEmpty())
            }
            is State.Error -> fragment.mBinding.failedView.visibility = View.VISIBLE
            else -> {}
        }
    }
}
