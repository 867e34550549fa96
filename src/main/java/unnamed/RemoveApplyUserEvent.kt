package unnamed

/** [userId] left the mic apply queue of [roomId]; the apply list drops that row. */
data class RemoveApplyUserEvent(val roomId: String?, val userId: Int)
