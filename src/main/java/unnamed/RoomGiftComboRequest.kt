package unnamed

/**
 * A gift just sent in a room, as the room's combo button and gift entry launch need it: the room
 * and the sender, the gift's id, icon and effect, its tab category (5 = lucky), the count sent, and
 * the receivers: [userIds] and their [pitNumbers], comma-separated lists matched by position.
 */
data class RoomGiftComboRequest(
    val roomId: String,
    val userId: String,
    val giftId: String,
    val giftIconUrl: String,
    val giftEffectUrl: String,
    val categoryId: Int,
    val giftCount: String,
    val userIds: String,
    val pitNumbers: String,
)
