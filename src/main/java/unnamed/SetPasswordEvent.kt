package unnamed

/** Asks the screen to open the password editor for the room roomId. */
data class SetPasswordEvent(@JvmField val roomId: String) : RoomEvent
