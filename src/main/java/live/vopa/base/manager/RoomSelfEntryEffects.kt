/*
 * Optional ride and welcome effects for the local user's room entry.
 */
package live.vopa.base.manager

import live.vopa.base.bean.RoomUserJoinModel
import live.vopa.base.event.RoomJoinMountModel

data class RoomSelfEntryEffects(
    val ride: RoomJoinMountModel? = null,
    val welcome: RoomUserJoinModel? = null
)
