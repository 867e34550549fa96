package live.vopa.base.event.pk

/** A PK match result (IM pushes 7100, 7101, 7103); type holds which of them it was. */
data class RoomPKMatchResultEvent(
    var type: Int? = null,
)
