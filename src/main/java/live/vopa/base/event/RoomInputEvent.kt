package live.vopa.base.event

/** Text typed in the room's input dialog (RoomInputDialogFragment), to be sent to the room chat. */
data class RoomInputEvent(val text: String?)
