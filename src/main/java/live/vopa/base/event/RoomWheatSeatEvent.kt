/*
 * Pairs a room id and action with seat data, exposing seats and seatRevision through
 * RoomSeatSnapshot; seatRevision defaults to null.
 */
package live.vopa.base.event

import live.vopa.base.bean.RoomSeatSnapshot
import live.vopa.base.bean.RoomUpWheatSeatBean

data class RoomWheatSeatEvent(
    val room_id: String?,
    override val seats: List<RoomUpWheatSeatBean>?,
    val action: String?,
    override val seatRevision: Long? = null
) : RoomSeatSnapshot
