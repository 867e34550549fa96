/*
 * A user record tied to a room, with optional special data.
 */
package live.vopa.base.bean

data class RoomSilentBean(
    val dress_picture: String,
    val head_picture: String,
    val id: Int,
    val nickname: String,
    val room_id: Int,
    val user_code: Int,
    val user_id: Int,
    var special: UserSpecialBean? = null
)
