/*
 * Allows one seat-join Flow per room session version at a time. Collecting adds the version to a
 * synchronized set, and a collector that finds the version already present completes without
 * emitting. The finally block removes the version on completion, error or cancellation.
 */
package live.vopa.base.net.room

import java.util.Collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import live.vopa.base.bean.room.AgoraBeanResp
import live.vopa.base.net.NewBaseModel

internal class RoomSeatJoinRequestGate {
    private val activeSessions = Collections.synchronizedSet(linkedSetOf<Long>())

    // Runs the request only if none is already running for the same session version.
    fun <T> runIfIdle(sessionVersion: Long, request: Flow<T>): Flow<T> {
        return flow {
            val started = activeSessions.add(sessionVersion)
            if (!started) {
                return@flow
            }
            try {
                emitAll(request)
            } finally {
                activeSessions.remove(sessionVersion)
            }
        }
    }
}
