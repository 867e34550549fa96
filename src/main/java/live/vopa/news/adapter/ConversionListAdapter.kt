/*
 * Renders a conversation list from the messaging UI kit. Each row gets a resolved name and avatar,
 * decoration icons from the matching profile in userList, an online dot, the last-message summary
 * with a relative time, and an unread badge. The name and avatar come from MessageHelper's user
 * info first, then from the latest message's sender, then from the conversation's own title and
 * portrait. userList and onlineStatusMap are lateinit and must be assigned before the first full
 * bind. currentUser decides the CP label, which the payload path can refresh alone.
 */
package live.vopa.news.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imlib.model.Conversation
import java.util.Calendar
import java.util.Locale
import live.vopa.base.bean.UserHomeResp
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.widget.avatar.FramedAvatarView
import live.vopa.news.MessageHelper
import live.vopa.news.R
import unnamed.AuthSession as AppSessionState
import unnamed.ArgCallback
import unnamed.ConversationDisplay
import unnamed.Action2
import unnamed.ConversationItemViews
import unnamed.CpRelation
import unnamed.IconBinding
import unnamed.LongClickListener
import unnamed.MultiClickListener
import unnamed.TextBinder
import unnamed.ViewClickHandler
import unnamed.setBadge
import unnamed.trimToNull
import java.util.ArrayList
import live.vopa.base.R as BaseR

class ConversionListAdapter(
    layoutResId: Int,
    data: MutableList<BaseUiConversation>? = null
) : BaseQuickAdapter<BaseUiConversation, BaseViewHolder>(
    layoutResId,
    data
) {
    companion object {
        // Payload that refreshes only the CP label of an item
        @JvmField
        val emptyPayload = Any()
    }

    /**
     * Searched linearly on every bind by the target ID with its "user_" prefix removed. When no
     * entry matches, the badge icons stay cleared and the avatar gets no special frame.
     */
    lateinit var userList: ArrayList<UserHomeResp>

    /**
     * Keyed by the prefixed form "user_<id>". A missing key reads as offline.
     */
    lateinit var onlineStatusMap: Map<String?, Boolean>

    @JvmField
    var currentUser: CpRelation? = null

    @JvmField
    var onItemLongClick: ArgCallback? = null

    @JvmField
    var itemListener: Action2? = null

    /**
     * A label-only rebind happens only when the payloads are non-empty and every one of them is
     * emptyPayload. Mixed payloads or an empty list fall through to the full bind.
     */
    override fun convert(holder: BaseViewHolder, item: BaseUiConversation, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            val hasOnlyEmpty = payloads.all { it === emptyPayload }
            if (hasOnlyEmpty) {
                bindCpLabel(ConversationItemViews.bind(holder.itemView), item)
                return
            }
        }
        convert(holder, item)
    }

    /**
     * The label shows only on a private conversation whose target ID, with "user_" removed and
     * parsed as a Long, equals currentUser.partnerUserId. For example, "user_42" against a
     * partnerUserId of 42 binds the label, while a group conversation loads null, which clears any
     * label left on a recycled view.
     */
    fun bindCpLabel(itemViews: ConversationItemViews, item: BaseUiConversation) {
        val current = currentUser
        val titleTargetId = if (current == null || item.mCore.conversationType != Conversation.ConversationType.PRIVATE) {
            null
        } else {
            item.mCore.targetId.removePrefix("user_").toLongOrNull()
        }
        val shouldBindCp = current != null && titleTargetId == current.partnerUserId
        // A blank session URL becomes null, so even the matching partner row gets a cleared image.
        val cpLabelUrl = AppSessionState.userHome?.cpLabelUrl.trimToNull()
        ImageLoader.loadImage(
            itemViews.cpLabelView,
            if (shouldBindCp) cpLabelUrl else null
        )
    }

    override fun convert(holder: BaseViewHolder, item: BaseUiConversation) {
        val itemViews = ConversationItemViews.bind(holder.itemView)
        val avatar = itemViews.avatarView
        val conversation = item.mCore
        // The latest sender is used only when its name is non-blank and it is not the signed-in
        // user, so a row whose last message is your own does not take your name.
        val profile = MessageHelper.getUserInfo2(conversation.targetId)
            ?.let {
                ConversationDisplay(
                    replaceAppName(it.name),
                    it.portraitUri?.toString().orEmpty()
                )
            }
            ?: conversation.latestMessage
                ?.userInfo
                ?.takeIf { !it.name.isNullOrBlank() && !AppSessionState.isCurrentUser(it.userId?.removePrefix("user_")) }
                ?.let {
                    ConversationDisplay(
                        replaceAppName(it.name),
                        it.portraitUri?.toString().orEmpty()
                    )
                }
            ?: ConversationDisplay(
                replaceAppName(conversation.conversationTitle),
                conversation.portraitUrl.orEmpty()
            )
        // An empty summary also blanks the time text further down.
        val summary = item.mConversationContent ?: ""
        val sentTime = conversation.sentTime

        // 找userListBean
        val userListBean = userList.firstOrNull {
            it.userId == (item.mCore.targetId.removePrefix("user_"))
        }

        bindCpLabel(itemViews, item)
        val onlineStatusView = itemViews.onlineStatusView
        val countryFlagView = itemViews.countryFlagView
        // avatarSpecial is null when no profile matched, which binds the plain portrait.
        FramedAvatarView.bindAvatar(avatar, profile.portraitUrl, userListBean?.special?.avatarSpecial)
        TextBinder.bindText(itemViews.nicknameView, profile.nickname)

        // ================= 数据图标 =================

        val countryFlag = userListBean?.countryFlag.trimToNull()
        val vipFlag = userListBean?.vipIcon?.firstOrNull()?.vip_icon.trimToNull()
        val wealthRankFlag = userListBean?.rankInfo?.basics_icon.trimToNull()
        val charmRankFlag = userListBean?.charmInfo?.basics_icon.trimToNull()

        // These four views are cleared before any load so that a recycled row does not keep
        // another user's icons.
        val badgeViews = listOf(
            countryFlagView,
            itemViews.vipView,
            itemViews.rankView,
            itemViews.charmView
        )

        // ================= 清空旧图标 =================

        badgeViews.forEach { view ->
            ImageLoader.loadImage(view, null)
        }

        // ================= 构建图标队列（统一管理） =================

        val iconQueue = listOfNotNull(
            countryFlag.trimToNull()?.let {
                IconBinding(
                    view = countryFlagView,
                    url = it
                )
            },
            vipFlag.trimToNull()?.let {
                IconBinding(
                    view = itemViews.vipView,
                    url = it
                )
            },
            wealthRankFlag.trimToNull()?.let {
                IconBinding(
                    view = itemViews.rankView,
                    url = it
                )
            },
            charmRankFlag.trimToNull()?.let {
                IconBinding(
                    view = itemViews.charmView,
                    url = it
                )
            }
        )

        // ================= 渲染图标（自动按队列） =================

        iconQueue.take(4).forEach { icon ->
            ImageLoader.loadImage(
                icon.view,
                icon.url
            )
        }

        // ================= divider =================

        itemViews.divider.visibility =
            if (iconQueue.size > 4) View.VISIBLE else View.GONE

        // ================= 容器最终状态 =================

        itemViews.badgeContainer.visibility =
            if (iconQueue.isNotEmpty()) View.VISIBLE else View.GONE

        // The ID is trimmed, stripped of its prefix, and turned to null when empty, then
        // re-prefixed for the lookup. For example, " user_7 " becomes "7" and is looked up as
        // "user_7".
        val userId = item.mCore.targetId?.trim().orEmpty().removePrefix("user_").takeIf { it.isNotEmpty() }
        val onlineStatus = onlineStatusMap[userId?.let { "user_$it" }] ?: false
        onlineStatusView.visibility = if (onlineStatus) View.VISIBLE else View.GONE
        // The drawable is removed when the user is offline so a recycled view shows no stale dot.
        if (onlineStatus) {
            onlineStatusView.setImageResource(R.drawable.news_bg_online_status)
        } else {
            onlineStatusView.setImageDrawable(null)
        }
        itemViews.contentView.text = summary
        // The diff is taken against the current clock. A negative diff shows the full date-time.
        // Under 1 s shows "just now". Under a minute shows whole seconds, so 45_300 ms gives 45.
        // Under an hour shows whole minutes, so 125_000 ms gives 2. Anything older falls to the
        // calendar check below.
        itemViews.timeView.text = if (summary.isEmpty()) {
            ""
        } else {
            val diff = System.currentTimeMillis() - sentTime
            when {
                diff < 0 -> String.format("%tc", sentTime)
                diff < 1_000L -> context.getString(BaseR.string.just_now)
                diff < 60_000L -> String.format(Locale.getDefault(), context.getString(BaseR.string.seconds_ago), diff / 1_000L)
                diff < 3_600_000L -> String.format(
                    Locale.getDefault(),
                    context.getString(BaseR.string.minutes_ago),
                    diff / 60_000L
                )

                else -> {
                    // This is local midnight today, taken from the default Calendar.
                    val todayStart = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.timeInMillis
                    when {
                        sentTime >= todayStart ->
                            String.format(context.getString(BaseR.string.today) + " %tR", sentTime)

                        // This covers the span from 24 hours before today's midnight up to
                        // midnight, shown as yesterday plus hh:mm; anything earlier prints only
                        // the date as yyyy-MM-dd.
                        sentTime >= todayStart - 24 * 60 * 60 * 1_000L ->
                            String.format(context.getString(BaseR.string.yesterday) + " %tR", sentTime)

                        else -> String.format("%tF", sentTime)
                    }
                }
            }
        }
        itemViews.unreadView.setBadge(conversation.unreadMessageCount)
        // Handlers are rebuilt on each bind with the current item and the adapter. The avatar, row
        // and long-press each pass their own code (7, 3, 2), and the row handler also gets the
        // resolved nickname.
        avatar.setOnClickListener(ViewClickHandler(7, item, this))

        itemViews.rootView.setOnClickListener(MultiClickListener(3, item, this, profile.nickname))
        itemViews.rootView.setOnLongClickListener(LongClickListener(2, this, item))
    }

    /**
     * Null becomes "", and every case-insensitive occurrence of the fixed literal is replaced with
     * the app_name string.
     */
    fun replaceAppName(content: String?): String {
        return (content ?: "").replace(
            "talo",
            context.getString(BaseR.string.app_name),
            ignoreCase = true
        )
    }

}
