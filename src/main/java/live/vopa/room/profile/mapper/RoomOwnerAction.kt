package live.vopa.room.profile.mapper

import java.util.Locale

/**
 * A button of the room profile card. The server's action list names each by code, its lower-case
 * name (e.g. "seat_down"); ActionItemMapper switches on the ordinal, so the order must stay.
 */
enum class RoomOwnerAction {
    FOLLOW,
    UNFOLLOW,
    CHAT,
    GIFT,
    INVITE_SEAT,
    SEAT_DOWN,
    MIC_CLOSE,
    MIC_OPEN,
    KICK,
    ;

    companion object {
        /** Trimmed, lower-cased server code to action. */
        @JvmField
        val byCode: Map<String, RoomOwnerAction> = entries.associateBy { it.name.lowercase(Locale.ROOT) }
    }
}
