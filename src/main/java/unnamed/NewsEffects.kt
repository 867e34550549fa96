package unnamed

import io.rong.imlib.model.Conversation
import live.vopa.base.bean.UserHomeResp
import live.vopa.news.fragment.message.NewsContract

/**
 * What passes through NewsViewModel.sendEffect: the fragment's intents (taps) and the one-off
 * effects the fragment carries out (navigation, IM calls, toasts, dialogs).
 */
sealed interface NewsEffect

/** Load conversations: the first page again or the next one. */
class ConversationRequestEffect(val request: NewsContract.ConversationRequest) : NewsEffect
typealias ConversationRequestEvent = ConversationRequestEffect

/** A long press on a conversation; the view model answers with [ShowConversationMenu]. */
class ConversationMenuEffect(val targetId: String, val isTop: Boolean, val hasPendingPin: Boolean) : NewsEffect

/** Taps on the header: the notifications notice and the activity message row. */
object ClickNoticeEffect : NewsEffect
object ActivityMessageEffect : NewsEffect

object OpenMessageSettings : NewsEffect
object OpenActivityNews : NewsEffect
/** Clears the IM unread counts. */
object ClearUnread : NewsEffect
object RefreshSelfHome : NewsEffect
/** Puts a fetched profile into the IM user cache. */
class RefreshUser(val userHome: UserHomeResp) : NewsEffect
class RemoveConversation(
    val conversationType: Conversation.ConversationType,
    val targetId: String,
    val showToast: Boolean,
) : NewsEffect
/** The pin / delete menu of a conversation; [locked] while a pin change is in flight. */
class ShowConversationMenu(val conversationId: String, val pinned: Boolean, val locked: Boolean) : NewsEffect

/** A pin change sent to IM; its callback reports back with the same request. */
open class PinRequest(@JvmField val targetId: String, @JvmField val pinned: Boolean)
class SetConversationTop(targetId: String, val isTop: Boolean) : PinRequest(targetId, isTop), NewsEffect
object PinFailed : NewsEffect
typealias PinFinishedEvent = PinFailed

/** The activity messages' unread badge after "clear unread". */
object ClearedUnreadState

/** The tab the news list reports as active (news_result_content_state). */
object NewsTabType {
    const val CP = "cp"
}
