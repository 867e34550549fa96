package live.vopa.base.event

/** user_id was kicked out of the room (IM push 5034). */
data class RoomKickOutModel(
    val user_id: String? = null,
)
