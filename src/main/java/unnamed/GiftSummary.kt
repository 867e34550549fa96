package unnamed

import live.vopa.room.gift.model.RoomLuckyGiftLaunchSource

/**
 * One gift launch to play in a room: who sent which gift ([giftId], [count] of it) to which
 * [receivers], with the gift's [picture] and [special] effect, and where the launch starts.
 */
data class GiftSummary(
    val roomId: String,
    val senderId: String,
    val picture: String,
    val special: String,
    val source: RoomLuckyGiftLaunchSource,
    val receivers: List<UserPit>,
    val giftId: String,
    val count: Int,
)
