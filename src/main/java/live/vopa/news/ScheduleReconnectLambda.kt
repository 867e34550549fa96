/*
 * After ten seconds, clears this connection's reconnect state under the IMManager lock, then
 * fetches credentials.
 */
package live.vopa.news

import kotlinx.coroutines.delay

internal suspend fun scheduleReconnectLambda(connectionId: Long, token: String) {
    delay(10_000L)
    synchronized(IMManager.INSTANCE) {
        if (!IMManager.isSessionValid(connectionId, token)) {
            if (IMManager.reconnectSessionId == connectionId) {
                IMManager.reconnectSessionId = 0L
            }
            return@scheduleReconnectLambda
        }
        if (IMManager.reconnectSessionId == connectionId) {
            IMManager.reconnectSessionId = 0L
        }
        IMManager.reconnectJob = null
    }
    // Runs outside the lock, and only when the session was still valid.
    IMManager.INSTANCE.maybeFetchCredentials()
}
