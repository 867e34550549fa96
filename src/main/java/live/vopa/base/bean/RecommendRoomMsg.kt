/*
 * Carries a recommended room message: text content plus a nested room with its seats and seated
 * users, every field nullable.
 */
package live.vopa.base.bean

data class RecommendRoomMsg(
    val content: String?,
    val room: Room?
):EventBusMsgEvent,IRecommendDialogModel {
    /**
     * Always returns the fixed type code 2 for this message kind.
     */
    override fun getMsgType(): Int {
        return 2
    }

    data class Room(
        val count: String?,
        val id: String?,
        val room_name: String?,
        val seats: List<Seat?>?
    ) {
        data class Seat(
            val number: Int?,
            val user: User?,
            val user_id: Int?
        ) {
            data class User(
                val avatar: String?,
                val nickname: String?
            )
        }
    }
}
