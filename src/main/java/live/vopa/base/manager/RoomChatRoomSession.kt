/*
 * Tracks the join state of one chat-room session and calls the join function only while connected,
 * not yet joined and with no attempt in flight. start replaces the session, stop clears it, and a
 * reconnect or restore may start a join. Every public method and the join callback lock this
 * instance, so a late result is checked against the current session and attempt.
 */
package live.vopa.base.manager

internal class RoomChatRoomSession(
    private val join: (roomId: String, sessionVersion: Long, callback: (Boolean) -> Unit) -> Unit,
) {

    private class Session(
        val roomId: String,
        val version: Long,
    ) {
        var connected: Boolean = false
        var joined: Boolean = false
        /**
         * Token for the join in flight. It is compared by identity, so a stale callback cannot
         * clear a newer attempt.
         */
        var attempt: Any? = null
    }

    private var session: Session? = null

    @Synchronized
    fun start(roomId: String, sessionVersion: Long) {
        session = Session(roomId = roomId, version = sessionVersion)
    }

    @Synchronized
    fun stop() {
        session = null
    }

    @Synchronized
    fun onConnectionChanged(connected: Boolean) {
        val current = session ?: return
        current.connected = connected
        if (!connected) {
            // Dropping the token makes any pending result be ignored, and it lets the next connect
            // start a fresh join.
            current.attempt = null
            return
        }
        joinIfNeeded(current)
    }

    @Synchronized
    fun restore() {
        val current = session ?: return
        // Forcing joined to false makes the join run again even after an earlier success.
        current.joined = false
        joinIfNeeded(current)
    }

    private fun joinIfNeeded(current: Session) {
        if (!current.connected || current.joined || current.attempt != null) return
        val attempt = Any()
        current.attempt = attempt
        join(current.roomId, current.version) { success ->
            synchronized(this) {
                // Results of a superseded session or attempt are ignored.
                if (session !== current || current.attempt !== attempt) return@synchronized
                current.attempt = null
                current.joined = success
            }
        }
    }
}
