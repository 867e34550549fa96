/*
 * A plain value holder for one room blacklist entry, with every property nullable and defaulting
 * to null; FieldKey pairs the multi-word properties with snake_case key names.
 */
package live.vopa.base.bean

import unnamed.FieldKey

data class RoomBlacklistUserVo(
    @FieldKey("add_time")
    val addTime: Long? = null,
    @FieldKey("head_picture")
    val headPicture: String? = null,
    val id: Long? = null,
    val nickname: String? = null,
    @FieldKey("operator_id")
    val operatorId: Long? = null,
    @FieldKey("room_id")
    val roomId: Long? = null,
    val sex: Long? = null,
    val signature: String? = null,
    @FieldKey("user_code")
    val userCode: String? = null,
    @FieldKey("user_id")
    val userId: Long? = null,
)
