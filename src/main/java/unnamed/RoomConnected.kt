package unnamed

/** Room-home event: the network connection came back (sent whatever the room session's state). */
object RoomConnected
