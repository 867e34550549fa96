/*
 * One entry of a dynamic item's context list; each field is nullable, defaulting to null.
 */
package live.vopa.biz.profile

import unnamed.FieldKey

data class ProfileDynamicContextItem(
    @FieldKey("biz_id") val bizId: Long? = null,
    val id: Long? = null,
    val room: ProfileDynamicRoomBrief? = null,
    @FieldKey("room_id") val roomId: Long? = null,
    val text: String? = null,
    val type: Long? = null
)
