package live.vopa.base.bean

/** A room gift broadcast (IM push 5019): the gifts sent in room_id and the effect of the broadcast. */
data class RoomGiftModel(
    val room_id: String? = null,
    val list: List<RoomGiveGiftModel.GiftListBean>? = null,
    val special: String? = null,
)
