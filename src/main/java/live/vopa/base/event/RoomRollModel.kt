package live.vopa.base.event

/** A dice roll on a seat: the number rolled by user_id. */
data class RoomRollModel(
    val room_id: String? = null,
    val pit_number: String? = null,
    val user_id: String? = null,
    val number: Int = 0,
)
