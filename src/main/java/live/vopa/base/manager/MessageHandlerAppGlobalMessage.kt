/*
 * Applies an app-wide message only if its token equals the current auth token. A CP float screen
 * is always queued globally, but its effect runs only in the same room session and once per event
 * id. A CP announcement is added only in that session.
 */
package live.vopa.base.manager

import live.vopa.base.bean.CpFloatScreenMessage
import live.vopa.base.bean.GlobalFloatScreenEvent
import live.vopa.base.bean.RoomCpAnnouncement
import unnamed.AuthSession
import unnamed.bt1

internal fun handleAppGlobalMessage(
    token: String,
    floatScreenMessage: CpFloatScreenMessage?,
    receivedAtMillis: Long,
    sessionVersion: Long,
    cpAnnouncement: RoomCpAnnouncement?
) {
    if (token != AuthSession.getToken()) return

    floatScreenMessage?.let { floatScreen ->
        RoomManager.addGlobalFloatScreen(
            GlobalFloatScreenEvent.Cp(
                triggeredAt = receivedAtMillis,
                message = floatScreen
            )
        )
        if (
            sessionVersion == RoomManager.roomSessionVersion &&
            MessageHandler.markLuckyMessageHandled("7325:effect|${floatScreen.eventId}")
        ) {
            // Sets triggeredAt to the receive time, copying only when the two differ, so the
            // effect sees one consistent timestamp.
            val canonicalMessage = if (floatScreen.triggeredAt == receivedAtMillis) {
                floatScreen
            } else {
                floatScreen.copy(triggeredAt = receivedAtMillis)
            }
            bt1.b().f(canonicalMessage)
        }
    }

    cpAnnouncement?.let { announcement ->
        if (sessionVersion == RoomManager.roomSessionVersion) {
            RoomManager.addCpAnnouncement(announcement)
        }
    }
}
