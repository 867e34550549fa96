package live.vopa.base.event

import live.vopa.base.bean.RoomGiveGiftModel

/** One gift of a room gift broadcast (IM push 5019), queued as a broadcast animation. */
data class RoomGiftEvent(
    val roomId: String?,
    val gift: RoomGiveGiftModel.GiftListBean,
    val special: String?,
)
