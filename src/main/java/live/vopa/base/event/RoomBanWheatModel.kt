package live.vopa.base.event

/** A seat's mic was banned (action "1") or allowed again for user_id (IM push). */
data class RoomBanWheatModel(
    val room_id: String? = null,
    val pit_number: String? = null,
    val user_id: String? = null,
    val action: String? = null,
)
