/*
 * Groups nullable gift info, seats, a first-apply flag, a time and a cp result, each defaulting to
 * null so any can be left out.
 */
package live.vopa.base.bean

import unnamed.FieldKey

data class GiveGiftBean(
    val gift_info: List<GiveGiftInfo>? = null,
    val seats: List<RoomUpWheatSeatBean>? = null,
    val is_first_apply: Int? = null,
    val time: Long? = null,
    @FieldKey("cp_result")
    val cpResult: CpGiftResult? = null,
)
