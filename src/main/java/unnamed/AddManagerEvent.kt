package unnamed

/** Asks the screen to make userId a manager of the room roomId (the user picked in the add dialog). */
data class AddManagerEvent(@JvmField val roomId: String, @JvmField val userId: String) : RoomEvent
