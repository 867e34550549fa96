/*
 * Intercepts RongCloud IM messages. Only interceptReceivedMessage does any work; the other four
 * hooks return false. Each received message is logged, and offline command messages of type
 * 7320..7325 are dropped. Next, a session token is resolved under the IMManager lock; it gates the
 * CP invitation and unbinding updates made from private text messages and is passed to the ban and
 * command handlers. Ordinary messages are stored and trigger notifications, returning false, while
 * command messages go to MessageHandler and return true.
 */
package unnamed

import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus

import io.rong.imkit.MessageInterceptor
import io.rong.imlib.location.message.LocationMessage
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.CommandMessage
import io.rong.message.FileMessage
import io.rong.message.TextMessage

import live.vopa.base.bean.AccompanyCardMessage
import live.vopa.base.event.NewsMessageEvent
import live.vopa.base.manager.AccountBanHandler
import live.vopa.base.manager.MessageHandler
import live.vopa.base.manager.RoomManager
import live.vopa.biz.cp.CpInvitationState
import live.vopa.biz.cp.invitation.CpInvitationInbox.INSTANCE as CpInvitationInbox
import live.vopa.news.IMManager

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import unnamed.CpInvitationMessageParser.parse as parseInvitationEvent
import unnamed.CpRelationEndedMessageParser.parse as parseCpUnboundEvent

class CommandMessageInterceptor : MessageInterceptor {

    override fun interceptOnInsertIncomingMessage(conversationType: Conversation.ConversationType?, targetId: String?, senderUserId: String?, receivedStatus: Message.ReceivedStatus?, content: MessageContent?, sentTime: Long): Boolean {
        return false
    }

    override fun interceptOnInsertOutgoingMessage(conversationType: Conversation.ConversationType?, targetId: String?, sentStatus: Message.SentStatus?, content: MessageContent?, sentTime: Long): Boolean {
        return false
    }

    override fun interceptOnSendMessage(message: Message): Boolean {
        return false
    }

    override fun interceptOnSentMessage(message: Message): Boolean {
        return false
    }

    override fun interceptReceivedMessage(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
        val msg = message
        try {
            // --- 融云消息完整打印 ---
            val objectName = msg.objectName
            val conversationType = msg.conversationType
            val targetId = msg.targetId
            val senderUserId = msg.senderUserId
            val messageUid = msg.uId
            val sentTime = msg.sentTime
            val content = msg.content
            val contentClass = content?.javaClass?.simpleName
            
            // commandType is only for the log line: it is null when the content is not a
            // CommandMessage, has null data, or the data is not valid JSON, and -1 when the JSON
            // has no integer "type".
            val commandMessage = msg.content as? CommandMessage
            val commandType = run {
                val data = commandMessage?.data ?: return@run null
                try {
                    JSONObject(data).optInt("type", -1)
                } catch (_: Throwable) {
                    null
                }
            }
            
            // Convert flags to string descriptions
            val conversationTypeStr = conversationType
            val flagsDescription = buildString {
                append("offline=").append(offline)
                append(" left=").append(left)
                append(" hasPackage=").append(hasPackage)
            }

            // The outer try means a failure while building or writing this log line never stops
            // the message from being processed below.
            AppLogger.e(
                "RongCloudIM",
                "<-- RongCloud $objectName conversationType=$conversationTypeStr targetId=$targetId senderUserId=$senderUserId messageUid=$messageUid sentTime=$sentTime $flagsDescription\nContent: $contentClass type=$commandType"
            )
        } catch (_: Throwable) {
            // ignore logging failures
        }

        // --- 处理 CommandMessage 透传指令 ---
        val commandMessage = msg.content as? CommandMessage
        if (commandMessage != null) {
            val data = commandMessage.data
            // Only offline deliveries with non-blank data are filtered here; the same command
            // types received online go on to MessageHandler.
            if (offline && data != null && !data.isBlank()) {
                val type = runCatching {
                    // Gson reads "type" as a string and then as an Int, so both 7321 and "7321"
                    // give 7321, while "7321.5", a non-object payload or a parse error give null,
                    // and the message is kept.
                    JsonParser.parseString(data).asJsonObject.get("type")?.asString?.toIntOrNull()
                }.getOrNull()
                // 离线收到的 7320..7325 类型指令直接丢弃
                if (type != null && type in 7320..7325) {
                    return true
                }
            }
        }

        // Yields userKey only when it is non-blank, credentialSessionId equals the current
        // sessionId, and isSessionValid accepts the pair; otherwise null. Locking
        // IMManager.INSTANCE keeps these reads consistent with each other.
        val myToken = synchronized(IMManager.INSTANCE) {
            IMManager.userKey?.takeIf { !it.isBlank() }
                ?.takeIf {
                    val sessionId = IMManager.sessionId
                    IMManager.credentialSessionId == sessionId &&
                        IMManager.isSessionValid(sessionId, it)
                }
        }
        // --- 【Cp 功能拦截】处理 Cp 邀请相关的文本消息 ---
        val textMessage = msg.content as? TextMessage
        // CP events are taken only from private text messages and only while a session token
        // exists.
        if (msg.conversationType == Conversation.ConversationType.PRIVATE && textMessage != null && myToken != null && !myToken.isBlank()) {
            // 1. 处理 Cp 邀请事件
            parseInvitationEvent(textMessage.extra, textMessage.content)?.let { event ->
                val senderId = msg.targetId.removePrefix("user_")
                synchronized(CpInvitationInbox) {
                    CpInvitationInbox.ensureIdentity()
                    val myId = (CpInvitationInbox.userIdProvider() as String?)?.toLongOrNull()
                    val otherId = senderId.toLongOrNull()
                    
                    // The event is applied only when both ids parse and the inbox's own token
                    // equals the token resolved above.
                    if (myId != null && otherId != null && !myToken.isBlank() && CpInvitationInbox.tokenProvider() == myToken) {
                        // The event must name this user and the peer as inviter and invitee, in
                        // either order.
                        if ((myId == event.inviterId && otherId == event.inviteeId) ||
                            (myId == event.inviteeId && otherId == event.inviterId)
                        ) {
                            val state = when (event.event) {
                                // CREATED leaves the let block, so no key is recorded and no state
                                // changes.
                                live.vopa.biz.cp.invitation.InviteEvent.CREATED -> return@let
                                live.vopa.biz.cp.invitation.InviteEvent.ACCEPTED -> CpInvitationState.ACCEPTED
                                live.vopa.biz.cp.invitation.InviteEvent.REJECTED -> CpInvitationState.REJECTED
                                live.vopa.biz.cp.invitation.InviteEvent.CANCELED -> CpInvitationState.CANCELED
                                live.vopa.biz.cp.invitation.InviteEvent.EXPIRED -> CpInvitationState.EXPIRED
                            }

                            val key = event.getInviteKey()
                            // add returns false for a key already seen, so a repeated event is
                            // ignored. On the 513th distinct key, the first element in iteration
                            // order is removed, bringing the set back to 512.
                            if (CpInvitationInbox.processedEventKeys.add(key)) {
                                if (CpInvitationInbox.processedEventKeys.size > 512) {
                                    CpInvitationInbox.processedEventKeys.remove(CpInvitationInbox.processedEventKeys.first())
                                }
                                val existing = CpInvitationInbox.state.value.invitations.find { it.id == event.invitationId }
                                // An invitation not yet in the inbox gets its state stored as
                                // pending. A known one is updated without a dialog only if its
                                // inviter and invitee match the event; otherwise nothing changes.
                                if (existing == null) {
                                    CpInvitationInbox.rememberPendingState(event.invitationId, state, null)
                                } else if (existing.inviter.id == event.inviterId && existing.invitee.id == event.inviteeId) {
                                    CpInvitationInbox.upsertInvitation(existing.copy(state = state), /* raiseDialog = */ false)
                                }
                                // An acceptance also bumps revision by one, e.g. from 3 to 4, so
                                // observers of state see a new value.
                                if (state == CpInvitationState.ACCEPTED) {
                                    CpInvitationInbox.state.value = CpInvitationInbox.state.value.copy(revision = CpInvitationInbox.state.value.revision + 1)
                                }
                            }
                        }
                    }
                }
            }
            // 2. 处理 Cp 解绑事件
            parseCpUnboundEvent(textMessage.extra, textMessage.content)?.let { event ->
                val senderId = msg.targetId.removePrefix("user_")
                synchronized(CpInvitationInbox) {
                    CpInvitationInbox.ensureIdentity()
                    val myId = (CpInvitationInbox.userIdProvider() as String?)?.toLongOrNull()
                    val otherId = senderId.toLongOrNull()
                    if (myId != null && otherId != null && !myToken.isBlank() && CpInvitationInbox.tokenProvider() == myToken) {
                        if ((myId == event.firstUserId && otherId == event.secondUserId) ||
                            (myId == event.secondUserId && otherId == event.firstUserId)
                        ) {
                            // Unbinding events are deduplicated per relation id in the same
                            // bounded key set as invitations.
                            val key = "cp:relation:${event.relationId}:UNBOUND"
                            if (CpInvitationInbox.processedEventKeys.add(key)) {
                                if (CpInvitationInbox.processedEventKeys.size > 512) {
                                    CpInvitationInbox.processedEventKeys.remove(CpInvitationInbox.processedEventKeys.first())
                                }
                                CpInvitationInbox.recordRelationId(event.relationId, /* bound = */ true)
                            }
                        }
                    }
                }
            }
        }
        // 系统文本消息交给封禁处理
        if (msg.conversationType == Conversation.ConversationType.SYSTEM) {
            (msg.content as? TextMessage)?.let { textMessage ->
                AccountBanHandler.handleSystemTextMessage(textMessage.content, textMessage.extra, myToken)
            }
        }
        
        // 处理透传消息（CommandMessage）
        val isCommandMessage = commandMessage != null
        
        // 普通消息处理（不包括 FileMessage 和 LocationMessage，也不包括透传消息，因为透传消息不进入消息列表）
        if (msg.content !is FileMessage && msg.content !is LocationMessage) {
            // Non-command messages other than files and locations are added to RoomManager, and
            // the method returns false for them.
            if (!isCommandMessage) {
                RoomManager.addMessage(msg)
                if (msg.conversationType == Conversation.ConversationType.PRIVATE) {
                    val isMs = msg.content is AccompanyCardMessage
                    if (isMs) {
                        // An AccompanyCardMessage in a private chat also posts a refresh on the
                        // "live_bus_refresh_chat_order" bus.
                        LiveEventBus.get<Any>("live_bus_refresh_chat_order").post(true)
                    }
                    // left > 0: 还有更多离线消息待同步，此时只记录，不处理通知
                    // left <= 0: 离线消息同步完成，可以处理最后一条
                    if (left <= 0) {
                        // With left = 5, only the storage above happens; once left reaches 0, a
                        // NewsMessageEvent is posted and AnalyticsTracker is told of the new
                        // message.
                        EventBus.getDefault().post(NewsMessageEvent())
                        AnalyticsTracker.onNewMessage()
                    }
                } else if (msg.conversationType == Conversation.ConversationType.SYSTEM) {
                    // 系统消息（包括封号等系统通知）
                    if (left <= 0) {
                        // 系统消息通常会触发消息计数更新
                        Equality.currentApp().refreshUserMsgCount()
                    }
                }
                return false
            }
        }

        // 透传消息交给 MessageHandler 处理
        if (isCommandMessage) {
            // A handler exception is only logged; the command message still returns true.
            runCatching {
                MessageHandler.receiveMessage(msg, myToken)
            }.onFailure { throwable ->
                AppLogger.d(
                    "RCloudCommand",
                    "透传消息处理失败 conversationType=${msg.conversationType} targetId=${msg.targetId} messageUid=${msg.uId}",
                    throwable
                )
            }
            return true
        }

        // This point is reached only by FileMessage or LocationMessage content that is not a
        // CommandMessage.
        return true
    }
}
