package live.vopa.base.event.pk

/** A room PK started (IM push 7104); pk.id becomes the room's current PK id. */
data class RoomPKStartEvent(
    val pk: PkRef? = null,
)
