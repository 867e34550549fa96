package unnamed

import live.vopa.base.bean.RecommendRoomItemBean

/** Taps on a room of a home room list. */
interface RoomItemListener {
    fun onRoomClick(item: RecommendRoomItemBean)
}

/** The home lists' room tap: enters the room. */
open class RoomItemListenerImpl : RoomItemListener {
    override fun onRoomClick(item: RecommendRoomItemBean) {
        item.roomId?.let { RouteUtils2.joinRoom(it, null) }
    }
}
