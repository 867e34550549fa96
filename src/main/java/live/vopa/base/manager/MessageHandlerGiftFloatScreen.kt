/*
 * Adds a gift broadcast announcement to RoomManager only while both the room session version and
 * the auth token still match.
 */
package live.vopa.base.manager

import live.vopa.base.bean.GlobalGiftFloatScreenMessage
import unnamed.AuthSession

internal fun handleGiftFloatScreen(
    sessionVersion: Long,
    token: String,
    result: GlobalGiftFloatScreenMessage
) {
    if (sessionVersion != RoomManager.roomSessionVersion || token != AuthSession.getToken()) {
        return
    }
    RoomManager.addGiftBroadcastAnnouncement(result)
}
