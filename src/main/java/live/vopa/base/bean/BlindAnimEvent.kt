package live.vopa.base.bean

/** One group of a blind-box gift event (same give_gift_id) waiting for its animation. */
data class BlindAnimEvent(
    val gift_list: List<RoomGiveGiftModel.GiftListBean>,
)
