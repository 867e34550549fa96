/*
 * Gathers a conversation row's root and its thirteen child views in one pass of findViewById
 * calls, and formats the unread badge. The constructor is private, so bind is the only way to
 * build a holder. Each view is found once, and callers then read the properties directly.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import live.vopa.core.ui.widget.avatar.FramedAvatarView
import live.vopa.news.R

/** The views of one conversation row (im_item_conversation_list.xml). */
class ConversationItemViews private constructor(
    val rootView: View,
    val avatarView: FramedAvatarView,
    val nicknameView: TextView,
    val cpLabelView: ImageView,
    val badgeContainer: View,
    val countryFlagView: ImageView,
    val vipView: ImageView,
    val rankView: ImageView,
    val charmView: ImageView,
    val divider: View,
    val onlineStatusView: ImageView,
    val contentView: TextView,
    val timeView: TextView,
    val unreadView: TextView
) {
    companion object {
        @JvmStatic
        fun bind(root: View): ConversationItemViews = ConversationItemViews(
            root,
            root.findViewById(R.id.conversation_avatar),
            root.findViewById(R.id.conversation_nickname),
            root.findViewById(R.id.conversation_cp_label),
            root.findViewById(R.id.conversation_badges),
            root.findViewById(R.id.conversation_country_flag),
            root.findViewById(R.id.conversation_vip),
            root.findViewById(R.id.conversation_rank),
            root.findViewById(R.id.conversation_charm),
            root.findViewById(R.id.conversation_badge_divider),
            root.findViewById(R.id.conversation_online_status),
            root.findViewById(R.id.conversation_content),
            root.findViewById(R.id.conversation_time),
            root.findViewById(R.id.conversation_unread)
        )
    }
}

/** Unread badge: hidden at 0, the count up to 99, "99+" above. */
fun TextView.setBadge(count: Int) {
    // Traced: 0 or -3 hides the badge, 7 shows "7", 99 shows "99" and 100 shows "99+". The text is
    // written even when the badge is hidden, so -3 still sets "-3".
    visibility = if (count > 0) View.VISIBLE else View.GONE
    text = if (count > 99) "99+" else count.toString()
}
