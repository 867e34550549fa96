package live.vopa.base.event

/** The room was renamed (IM push 5025). */
data class RoomNameModel(
    val room_name: String? = null,
)
