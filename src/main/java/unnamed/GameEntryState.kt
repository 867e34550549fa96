package unnamed

/** Whether the room toolbar shows its game entry, as the server's room-entry check answered. */
data class GameEntryState(val visible: Boolean)
