/*
 * Holds a brief room summary in which every field is nullable and defaults to null.
 */
package live.vopa.biz.profile

import unnamed.FieldKey

data class ProfileDynamicRoomBrief(
    @field:FieldKey("cover_picture")
    val coverPicture: String? = null,

    val id: Long? = null,
    val playing: Long? = null,

    @field:FieldKey("room_name")
    val roomName: String? = null
)
