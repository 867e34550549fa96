package live.vopa.base.event

/** A countdown of seconds starts on one seat (IM push). */
data class RoomCountDownModel(
    val room_id: String? = null,
    val pit_number: String? = null,
    val seconds: Int = 0,
)
