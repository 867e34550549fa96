package live.vopa.room.profile

/** The profile card's request to open the gift panel for [targetUserId], shown with [targetUserAvatar]. */
data class ChatAvatarEvent(val targetUserId: String, val targetUserAvatar: String?)
