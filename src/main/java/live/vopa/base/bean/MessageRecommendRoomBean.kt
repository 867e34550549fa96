/*
 * Groups one nullable room entry with two nullable lists of entries of the same type.
 */
package live.vopa.base.bean

data class MessageRecommendRoomBean(
    val my_room_info: MessageRecommendMineRoomBean?,
    val top_anchor_rooms: List<MessageRecommendMineRoomBean>?,
    val top_friend_rooms: List<MessageRecommendMineRoomBean>?
)
