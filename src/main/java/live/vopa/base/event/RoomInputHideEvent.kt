package live.vopa.base.event

/** The room's input dialog was hidden (true) or shown (false). */
data class RoomInputHideEvent(val hide: Boolean)
