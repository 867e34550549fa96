package unnamed

/** The "Me" page's state; [msgCountItem] is the activity-news entry (null until the count is read). */
data class MePageUiState(val msgCountItem: MePageUserMsgCountItem? = null)

/** The activity-news entry of the "Me" page: unread count, latest news text and its time. */
data class MePageUserMsgCountItem(
    val unreadMsgCount: Int,
    val latestNewsContent: String,
    val hasUnreadMsg: Boolean,
    val latestNewsTime: String,
)
