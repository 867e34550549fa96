package live.vopa.base.event

/** A room switch was turned on (action "1") or off: the password lock (IM push 5022) or the heartbeat value (5023). */
data class RoomSwitchdModel(
    val action: String? = null,
)
