package live.vopa.base.event

/** A room's beckoning event; seats only check that it is their room. */
data class RoomBeckoningEvent(
    val roomId: String? = null,
)
