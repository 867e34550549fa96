/*
 * Forwards a CP link snapshot and its session version to RoomManager, dropping it when the token
 * no longer matches.
 */
package live.vopa.base.manager

import live.vopa.base.bean.RoomCpLinkSnapshot
import unnamed.AuthSession

internal fun handleRoomCpLinks(
    token: String,
    snapshot: RoomCpLinkSnapshot,
    sessionVersion: Long
) {
    if (token != AuthSession.getToken()) return
    RoomManager.updateCpLinks(snapshot, sessionVersion)
}
