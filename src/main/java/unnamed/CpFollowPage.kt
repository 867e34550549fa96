package unnamed

/** One page of CP candidates (followed users or search results) and whether another page follows. */
data class CpFollowPage(val users: List<CpFollowUser>, val hasMore: Boolean)

/**
 * A CP candidate as the invite picker shows it: the id as the server sent it, a nickname ("" when
 * missing), avatar and avatar frame, the display code (the id when missing), whether that code is
 * a good number, and the trimmed VIP, rank and charm icons in that order.
 */
data class CpFollowUser(
    val id: String,
    val nickname: String,
    val avatarUrl: String?,
    val avatarFrameUrl: String?,
    val displayCode: String,
    val goodNumber: Boolean,
    val badgeIcons: List<String>,
)
