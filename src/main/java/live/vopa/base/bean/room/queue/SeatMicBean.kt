/*
 * Carries a room id, user id, status, pit number and a list of UserItem entries, and fulfils
 * RoomSeatSnapshot through its nullable seats list and seatRevision.
 */
package live.vopa.base.bean.room.queue

import live.vopa.base.bean.RoomSeatSnapshot
import live.vopa.base.bean.RoomUpWheatSeatBean
import unnamed.FieldKey

data class SeatMicBean(
    @FieldKey("room_id") val roomId: Int,
    @FieldKey("user_id") val userId: Int,
    val status: Int,
    @FieldKey("pit_number") val pitNumber: Int,
    override val seats: List<RoomUpWheatSeatBean>?,
    val list: List<UserItem>,
    @FieldKey("seatRevision") override val seatRevision: Long? = null,
) : RoomSeatSnapshot
