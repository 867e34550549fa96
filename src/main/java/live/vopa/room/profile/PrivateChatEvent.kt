package live.vopa.room.profile

/** The profile card's request to open a private chat with [targetUserId], titled [targetUserName]. */
data class PrivateChatEvent(val targetUserId: String, val targetUserName: String)
