package live.vopa.base.event

/** Every seat's heart value of a room was reset (IM push). */
data class RoomClearCardiacAllModel(
    val room_id: String? = null,
)
