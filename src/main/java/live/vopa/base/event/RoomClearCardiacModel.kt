package live.vopa.base.event

/** One seat's heart value was reset (IM push). */
data class RoomClearCardiacModel(
    val room_id: String? = null,
    val pit_number: String? = null,
)
