package live.vopa.base.event.pk

/** A seat (group) PK started (IM push 7107); pk.id becomes the room's current group PK id. */
data class RoomPitPkStart(
    val pk: PkRef? = null,
)
