/*
 * Seat snapshot response whose seats and seatRevision satisfy RoomSeatSnapshot, with seatRevision
 * bound to the seatRevision field key.
 */
package live.vopa.base.bean

import unnamed.FieldKey

data class RoomUpWheatResp(
    var number: String? = "0",
    override var seats: List<RoomUpWheatSeatBean>? = null,
    var time: Long? = 0L,
    var seat_model: Int? = 0,
    var count: Int? = 0,
    val user_ids: List<String>? = arrayListOf(),
    @FieldKey("seatRevision")
    override val seatRevision: Long? = null
) : RoomSeatSnapshot
