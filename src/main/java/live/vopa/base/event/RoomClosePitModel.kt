package live.vopa.base.event

/** A seat of a room was closed (IM push); seats re-render it. */
data class RoomClosePitModel(
    val room_id: String? = null,
    val pit_number: String? = null,
)
