/*
 * Holds one room's queue state, meaning its user list, flags and a time value, along with an
 * optional seat snapshot that fulfils RoomSeatSnapshot.
 */
package live.vopa.base.bean.room.queue

import live.vopa.base.bean.RoomSeatSnapshot
import live.vopa.base.bean.RoomUpWheatSeatBean
import unnamed.FieldKey

/**
 * Only list, seatRevision and seats have defaults, so every other field must be given;
 * seatRevision and seats override RoomSeatSnapshot members and stay null when not supplied.
 */
data class QueueBean(
    @FieldKey("room_id") val roomId: Int,
    val wheat: Int,
    @FieldKey("can_manage") val canManage: Boolean,
    @FieldKey("has_red_dot") val hasRedDot: Boolean,
    @FieldKey("unread_before_open") val unreadBeforeOpen: Boolean,
    val list: List<UserItem> = arrayListOf(),
    @FieldKey("empty_search") val emptySearch: Boolean,
    val time: Long,
    /** 麦位列表修订号。 */
    @FieldKey("seatRevision") override val seatRevision: Long? = null,
    override val seats: List<RoomUpWheatSeatBean>? = null,
) : RoomSeatSnapshot
