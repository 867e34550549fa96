package live.vopa.base.bean.room

import live.vopa.base.bean.RoomSeatSnapshot
import live.vopa.base.bean.RoomUpWheatSeatBean
import unnamed.FieldKey

/**
 * 麦位区信息
 */
data class SeatWheatInfo(
    @FieldKey("room_id") val roomId: Long = 0,
    @FieldKey("current_count") val currentCount: Int = 0,
    @FieldKey("target_count") val targetCount: Int = 0,
    @FieldKey("has_on_pit_user") val hasOnPitUser: Boolean = false,
    @FieldKey("need_confirm") val needConfirm: Boolean = false,
    @FieldKey("affected_user_ids") val affectedUserIds: List<Long> = emptyList(),
    @FieldKey("affected_count") val affectedCount: Int = 0,
    override val seats: List<RoomUpWheatSeatBean>? = null,
    @FieldKey("seatRevision") override val seatRevision: Long? = null,
) : RoomSeatSnapshot
