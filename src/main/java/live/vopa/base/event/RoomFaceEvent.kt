package live.vopa.base.event

/** Someone on a seat sent an expression: its animation (special) and how long it plays, in seconds. */
data class RoomFaceEvent(
    val room_id: String? = null,
    val pit_number: String? = null,
    val special: String? = null,
    val time: Double? = null,
)
