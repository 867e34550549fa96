package unnamed

/** Asks the screen to open the add-manager dialog for the room roomId. */
data class ShowAddManagerEvent(@JvmField val roomId: String) : RoomEvent
