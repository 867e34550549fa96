package live.vopa.room.home.toolbar

/** The room's bottom toolbar: what its message button shows. */
object RoomToolbarContacts {
    /** Whether the message button shows its dot (there are unread private messages). */
    data class UiState(val showIndicator: Boolean)
}
