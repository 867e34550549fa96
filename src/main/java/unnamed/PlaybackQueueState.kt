package unnamed

/**
 * What the room's gift animation layout reports to its queue listener: the item played last and
 * whether the user sent it (null before anything played), how many items this run has played, and
 * how many still wait.
 */
data class PlaybackQueueState(
    val lastItem: Any?,
    val lastFromSelf: Boolean?,
    val playedCount: Int,
    val pendingCount: Int,
)
