package unnamed

/**
 * A running diamond-counter session: the task id (key), its start (baseMillis) and planned end in
 * milliseconds, and the server clock it was read against.
 */
data class SessionInfo(
    @JvmField val key: Long,
    @JvmField val baseMillis: Long,
    @JvmField val plannedEndAtMillis: Long,
    @JvmField val clock: ClockTime,
)
