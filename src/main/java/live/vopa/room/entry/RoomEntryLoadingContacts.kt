package live.vopa.room.entry

/** What the room entry placeholder shows while a room is being joined (RoomEntryLoadingViewModel). */
object RoomEntryLoadingContacts {
    /**
     * remainingStartedAt: when the entry started (elapsedRealtime; 0 = not yet); transitioning:
     * the placeholder covers the screen; waitFinished: the minimum loading time has passed, so the
     * loading indicator shows.
     */
    data class UiState(
        val remainingStartedAt: Long = 0L,
        val transitioning: Boolean = false,
        val waitFinished: Boolean = false,
    )
}
