package unnamed

/**
 * The room entry's one pending snapshot: RoomJoinActivity stores the joined room's info under a
 * fresh ticket, and the room home takes it (at most once, within five seconds) under the same lock.
 */
object EntrySnapshotStore {
    val full = Any()
    var schemaFactory: TicketEntry? = null
}
