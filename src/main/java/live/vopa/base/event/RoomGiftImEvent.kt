/*
 * Wraps one RoomGiveGiftModel as the payload of a room gift IM event.
 */
package live.vopa.base.event

import live.vopa.base.bean.RoomGiveGiftModel

data class RoomGiftImEvent(
    val message: RoomGiveGiftModel
)
