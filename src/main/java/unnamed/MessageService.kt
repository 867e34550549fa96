package unnamed

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

/** The news list's IM actions that have no screen of their own. */
object MessageService {
    /** Marks every conversation that has unread messages as read. */
    fun clearUnread() {
        val im = RongIMClient.getInstance()
        im.getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(conversations: List<Conversation>?) {
                conversations.orEmpty().filter { it.unreadMessageCount > 0 }.forEach {
                    im.clearMessagesUnreadStatus(it.conversationType, it.targetId, null)
                }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) = Unit
        })
    }
}
