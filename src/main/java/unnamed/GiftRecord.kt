package unnamed

/**
 * The diamond-counter record of one room session, kept by [PushCounterStore]: whether a counter
 * task is running (null until known), the task it belongs to and its running session, the
 * diamonds each user (by id) collected, when the last counter update was applied, the last task
 * that ended (pushes up to it are stale) and a version that goes up with every accepted change.
 */
data class GiftRecord(
    @JvmField val enabled: Boolean? = null,
    @JvmField val taskId: Long = 0L,
    @JvmField val session: SessionInfo? = null,
    @JvmField val userDiamonds: Map<String, Long> = emptyMap(),
    @JvmField val updatedAtMillis: Long = 0L,
    @JvmField val settledTaskId: Long = 0L,
    @JvmField val version: Long = 0L,
) {
    /**
     * Ends [taskId] (as TimedFilter kind 3 does for the end request): the counter turns off, its
     * session and totals are dropped and the task counts as settled. A stale task changes nothing.
     */
    fun discardTask(taskId: Long): GiftRecord =
        if (PushCounterStore.isExpired(this, taskId)) this
        else copy(enabled = false, taskId = taskId, session = null, userDiamonds = emptyMap(), settledTaskId = taskId)

    companion object {
        /** Java copy: each set bit of [mask] (bit 0 = enabled ... bit 6 = version) keeps the field of [r]. */
        @JvmStatic
        fun copy(
            r: GiftRecord, enabled: Boolean?, taskId: Long, session: SessionInfo?,
            userDiamonds: Map<String, Long>?, updatedAtMillis: Long, settledTaskId: Long, version: Long, mask: Int,
        ) = GiftRecord(
            if (mask and 1 != 0) r.enabled else enabled,
            if (mask and 2 != 0) r.taskId else taskId,
            if (mask and 4 != 0) r.session else session,
            if (mask and 8 != 0) r.userDiamonds else userDiamonds ?: emptyMap(),
            if (mask and 16 != 0) r.updatedAtMillis else updatedAtMillis,
            if (mask and 32 != 0) r.settledTaskId else settledTaskId,
            if (mask and 64 != 0) r.version else version,
        )
    }
}

/**
 * A REPLACED push carries the current totals of the users it names: they overwrite the stored
 * ones. A push older than the last applied update changes nothing.
 */
fun mergeDiamondCounterUpdates(current: GiftRecord, push: DiamondCounterPush): GiftRecord =
    if (push.eventAtMillis < current.updatedAtMillis) current
    else current.copy(userDiamonds = current.userDiamonds + @Suppress("UNCHECKED_CAST") (push.updates as Map<String, Long>), updatedAtMillis = push.eventAtMillis)
