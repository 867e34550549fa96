package live.vopa.base.bean

/**
 * A room administrator row: the user, avatar, nickname and dress-up (frame, name style). A
 * user_id of 0 marks the "add administrator" slot.
 */
class RoomManagerBean : java.io.Serializable {
    var user_id: Long = 0
    var head_picture: String? = null
    var nickname: String? = null
    var special: UserSpecialBean? = null
}
