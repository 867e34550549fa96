/*
 * Exposes an accepted apply result as a RoomSeatSnapshot, preferring top-level seatRevision and
 * seats over those nested in seat.
 */
package live.vopa.base.bean

import unnamed.tr5

data class AgreeRowWheatApplyBean(
    val seat: RoomUpWheatResp?,
    val apply: RowWheatApplyInfoBean?,
    @field:tr5("seatRevision") private val directSeatRevision: Long? = null,
    @field:tr5("seats") private val directSeats: List<RoomUpWheatSeatBean>? = null
) : RoomSeatSnapshot {
    /**
     * Null at both levels gives null.
     */
    override val seatRevision: Long? get() = directSeatRevision ?: seat?.seatRevision

    override val seats: List<RoomUpWheatSeatBean>? get() = directSeats ?: seat?.seats
}
