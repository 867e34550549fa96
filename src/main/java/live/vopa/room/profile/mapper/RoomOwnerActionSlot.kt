package live.vopa.room.profile.mapper

/**
 * A place on the room profile card that one action fills (follow or unfollow, seat down or invite
 * to seat, mic close or open). ActionItemMapper switches on the ordinal, so the order must stay.
 */
enum class RoomOwnerActionSlot {
    FOLLOW,
    CHAT,
    GIFT,
    KICK,
    SEAT,
    MIC,
}
