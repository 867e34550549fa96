package unnamed

/**
 * A gift sent in a room, as the room's gift effect and combo need it: recipients and their seats,
 * count, send type (1 backpack, 5 lucky, 0 other), all-seats flag, request type, tab category,
 * and the gift's picture and special effect.
 */
data class GiftRequest(
    val roomId: String,
    val giftId: String,
    val userIds: String,
    val pits: String,
    val number: String,
    val sendType: Int,
    val isAll: Int,
    val requestType: Int,
    val categoryId: Int,
    val picture: String,
    val special: String,
)
