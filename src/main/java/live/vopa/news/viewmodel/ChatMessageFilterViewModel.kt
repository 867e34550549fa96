/*
 * Filters, orders and annotates chat UiMessages before they are shown. filterAndSortMessages first
 * drops messages with no content or unknown content. It sorts them by time, then runs the CP
 * invitation pass, and finally writes match progress and locked-card flags into each message's
 * expansion map. The invitation pass keeps only the first message per invite key in the right
 * private chat. It then stamps each kept invitation with its latest state, read from a snapshot of
 * cpInvitationStore taken at call time. lockedNameCardIds is loaded once at construction, so cards
 * locked later are not seen by this instance.
 */
package live.vopa.news.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import unnamed.TypeToken
import io.rong.imkit.model.UiMessage
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UnknownMessage
import io.rong.message.TextMessage
import kotlinx.coroutines.flow.StateFlow
import live.vopa.base.bean.GroupChatMessageParse
import live.vopa.biz.cp.CpInvitationState
import live.vopa.biz.cp.invitation.CpInvitationInbox
import live.vopa.biz.cp.invitation.CpInvitationMessage
import org.json.JSONObject
import unnamed.AuthSession
import unnamed.CpInvitationEventParser
import unnamed.CpInvitationRecord
import unnamed.CpInvitationsData
import unnamed.CpRelationParser
import unnamed.FlowTransform
import unnamed.GsonUtils
import unnamed.KeyValueStore

class ChatMessageFilterViewModel() : ViewModel() {
    var initialized = false
    /**
     * Held as a function reference, so the login id is read again on every filtering call.
     */
    private val getCurrentLoginId: () -> String = AuthSession::getUserId
    private val cpInvitationStore: StateFlow<CpInvitationsData> = CpInvitationInbox.invitationFlow
    /**
     * asLiveData collects the transformed inbox flow only while the LiveData has active observers.
     */
    val cpInvitationState = kotlinx.coroutines.flow.d.f(FlowTransform(cpInvitationStore, 1)).asLiveData()
    private val matchProgress = ""
    /**
     * Keyed by the user logged in when the ViewModel is built; never reloaded.
     */
    private val lockedNameCardIds: ArrayList<String> = loadLockedNameCardIds()

    /**
     * A null list yields null and an empty list yields an empty list, since every later step is
     * null-safe or skipped on empty input.
     */
    fun filterAndSortMessages(messages: List<UiMessage>?): List<UiMessage>? {
        // 过滤掉内容为空或未知类型的消息
        var filteredMessages = messages?.filter { uiMsg ->
            val content = uiMsg?.message?.content
            content != null && content !is UnknownMessage
        }

        if (filteredMessages != null && filteredMessages.size > 1) {
            // Sorting runs before deduplication, so the earliest message for each invite key is
            // the one that survives.
            filteredMessages = filteredMessages.sortedWith(Comparator(::compareMessageOrder))
        }

        if (!filteredMessages.isNullOrEmpty()) {
            val currentId = getCurrentLoginId().toLongOrNull()
            // If the login id is not numeric, the invitation pass is skipped and all sorted
            // messages are kept, with none deduplicated.
            if (currentId != null) {
                val processedInviteKeys = HashSet<String>()
                val invitationMessages = mutableListOf<Pair<UiMessage, CpInvitationRecord>>()
                val otherMessages = mutableListOf<UiMessage>()

                filteredMessages.forEach { uiMessage ->
                    val message = uiMessage.message
                    val textContent = message?.content as? TextMessage
                    val invitationPayload = textContent?.let { CpInvitationEventParser.parseInvitationEvent(it.extra, it.content) }
                    // Relation parsing is tried only for text messages that are not invitation
                    // events, so a message never yields both payloads.
                    val logicalPayload = if (invitationPayload == null && textContent != null) {
                        CpRelationParser.parse(textContent.extra, textContent.content)
                    } else null
                    val inviteKey = when {
                        invitationPayload != null -> invitationPayload.inviteKey
                        // Relation messages get a built key, for example relationId 42 gives
                        // "cp:relation:42:UNBOUND", so each relation is kept once.
                        logicalPayload != null -> "cp:relation:${logicalPayload.relationId}:UNBOUND"
                        else -> null
                    }

                    if (inviteKey != null) {
                        // Example: targetId "user_123" gives peer 123, and a target that does not
                        // parse gives 0.
                        val peerId = message.targetId.removePrefix("user_").toLongOrNull() ?: 0L
                        // True only when the current user and the peer are exactly the two
                        // parties, in either role.
                        val isPrivateConversation = invitationPayload?.let {
                            val inviteeId = it.inviteeId
                            val inviterId = it.inviterId
                            (currentId == inviterId && peerId == inviteeId) || (currentId == inviteeId && peerId == inviterId)
                        } ?: logicalPayload?.let {
                            val secondId = it.secondPlayerId
                            val firstId = it.firstPlayerId
                            (currentId == firstId && peerId == secondId) || (currentId == secondId && peerId == firstId)
                        } ?: false

                        // 只保留双方私聊中每个邀请的第一条消息
                        if (message.conversationType != Conversation.ConversationType.PRIVATE || !isPrivateConversation || !processedInviteKeys.add(inviteKey)) {
                            return@forEach
                        }

                        // Only invitation events are kept for state stamping; relation messages
                        // are just kept.
                        if (invitationPayload != null) {
                            invitationMessages.add(uiMessage to invitationPayload)
                        }
                    }
                    // Messages with no invite key also reach this line, so all ordinary messages
                    // are kept in sorted order.
                    otherMessages.add(uiMessage)
                }

                val invitationsData = cpInvitationStore.value
                // Pending received invitations are left out. An ACCEPTED one whose relationKey is
                // unbound maps to "UNBOUND", and any other maps to its state name. If an
                // invitationId repeats, the last entry wins.
                val latestByReceivedId = invitationsData.receivedInvitations
                    .filter { it.state != CpInvitationState.PENDING }
                    .associateBy({ it.invitationId }, { invitation ->
                        if (invitation.state == CpInvitationState.ACCEPTED &&
                            invitation.relationKey in invitationsData.unboundRelationKeys
                        ) "UNBOUND" else invitation.state.name
                    })
                // Copied into a mutable map. putIfAbsent then lets inbox states win over events in
                // the messages, and among those events the first non-CREATED one in sorted order
                // wins.
                val currentInvitationStates = LinkedHashMap(latestByReceivedId)
                invitationMessages.forEach { (_, invitation) ->
                    if (invitation.event != CpInvitationMessage.Event.CREATED) {
                        currentInvitationStates.putIfAbsent(invitation.invitationId, invitation.event.name)
                    }
                }

                invitationMessages.forEach { (uiMessage, invitation) ->
                    val finalState =
                        currentInvitationStates[invitation.invitationId]
                    // The expansion is copied, with null treated as empty, before being replaced
                    // as a whole.
                    val expansion = HashMap(uiMessage.message.expansion.orEmpty())
                    if (finalState == null) {
                        // With no known state, the key is removed so that a stale state is not
                        // shown.
                        expansion.remove(CP_INVITATION_STATE_KEY)
                    } else {
                        expansion[CP_INVITATION_STATE_KEY] = finalState
                    }
                    uiMessage.isCanIncludeExpansion = true
                    uiMessage.message.setExpansion(expansion)
                }

                // Invitation messages stay in this list, so the result keeps the sorted order
                // without the dropped duplicates.
                filteredMessages = otherMessages
            }
        }
        applyMatchProgress(matchProgress, filteredMessages)
        markLockedNameCards(filteredMessages)
        return filteredMessages
    }

    /**
     * Example: both messages have sentTime 1000 and message_id 5 and 7, so the one with 5 sorts
     * first. Missing ids count as 0.
     */
    private fun compareMessageOrder(first: UiMessage, second: UiMessage): Int {
        val timeOrder = messageTimestamp(first.message).compareTo(messageTimestamp(second.message))
        if (timeOrder != 0) return timeOrder
        return extractMessageIdFromExtra(first.message).compareTo(extractMessageIdFromExtra(second.message))
    }

    companion object {
        private const val CP_INVITATION_STATE_KEY = "cpInvitationState"
        private const val CARD_LOCKED_KEY = "cardLocked"
        private const val CARD_LOCKED_VALUE = "locked"
        private const val MATCH_PROGRESS_KEY = "matchProgress"
        private const val EXTRA_TYPE_KEY = "type"
        private const val EXTRA_MESSAGE_ID_KEY = "message_id"
        private const val NAME_CARD_MESSAGE_TYPE = 8051
        private const val LOCKED_NAME_CARD_LIST_KEY_PREFIX = "nameCardIds"

        /**
         * Every non-null message with a Message gets the same matchProgress value written into a
         * copy of its expansion.
         */
        private fun applyMatchProgress(matchProgress: String, uiMessages: List<UiMessage?>?) {
            uiMessages?.forEach { uiMsg ->
                if (uiMsg == null) return@forEach
                uiMsg.isCanIncludeExpansion = true
                val message = uiMsg.message ?: return@forEach
                val expansion = HashMap(message.expansion.orEmpty())
                expansion[MATCH_PROGRESS_KEY] = matchProgress
                message.setExpansion(expansion)
            }
        }

        /**
         * Looks in the extra JSON first, then in the content JSON. Each uses its nested "extra"
         * object if there is one, else the root. The object is used only when its type is 6015,
         * and 0 is returned when nothing matches.
         */
        private fun extractMessageIdFromExtra(message: io.rong.imlib.model.Message?): Long {
            val textContent = message?.content as? TextMessage ?: return 0L
            val payload = parseJsonObject(textContent.extra)?.let { root ->
                val body = root.optJSONObject("extra") ?: root
                // If the extra parses but the type does not match, takeIf yields null and the
                // content is tried next.
                body.takeIf { it.optInt(EXTRA_TYPE_KEY, 0) == 6015 }
            } ?: parseJsonObject(textContent.content)?.let { root ->
                val body = root.optJSONObject("extra") ?: root
                body.takeIf { it.optInt(EXTRA_TYPE_KEY, 0) == 6015 }
            }
            return payload?.optLong(EXTRA_MESSAGE_ID_KEY, 0L) ?: 0L
        }

        private fun parseJsonObject(raw: String?): JSONObject? {
            val text = raw?.trim()
            // Only text starting with "{" after trimming is parsed; malformed JSON returns null
            // instead of throwing.
            if (text.isNullOrEmpty() || !text.startsWith("{")) return null
            return try {
                JSONObject(text)
            } catch (e: Exception) {
                null
            }
        }

        private fun messageTimestamp(message: io.rong.imlib.model.Message?): Long {
            if (message == null) return 0L
            return when {
                // Example: sentTime 0 and receivedTime 1700 give 1700. If both are 0, the local
                // messageId orders the messages.
                message.sentTime > 0L -> message.sentTime
                message.receivedTime > 0L -> message.receivedTime
                else -> message.messageId.toLong()
            }
        }
    }

    private fun markLockedNameCards(uiMessages: List<UiMessage?>?) {
        uiMessages?.forEach uiMessage@ { uiMsg ->
            if (uiMsg == null || uiMsg.content == null) return@uiMessage
            val message = uiMsg.message
            // The flag is set on every message with content, even when it is not a name card.
            if (!uiMsg.isCanIncludeExpansion) {
                uiMsg.isCanIncludeExpansion = true
            }
            // Only messages that GroupChatMessageParse reports as the name card type go on to the
            // lock check.
            if (!GroupChatMessageParse.getGroupMessageType(uiMsg.content, NAME_CARD_MESSAGE_TYPE)) {
                return@uiMessage
            }
            val textContent = message?.content as? TextMessage ?: return@uiMessage
            // Cards already marked locked are skipped, so their expansion is not rewritten.
            if (message.expansion?.get(CARD_LOCKED_KEY) == CARD_LOCKED_VALUE) {
                return@uiMessage
            }
            val extra = GroupChatMessageParse.getGroupNameCardMessageExtra(textContent)
            val cardId = extra?.message?.card_id
            // The lock is only added, never removed, here.
            if (cardId != null && lockedNameCardIds.contains(cardId)) {
                val expansion = HashMap(message.expansion.orEmpty())
                expansion[CARD_LOCKED_KEY] = CARD_LOCKED_VALUE
                message.setExpansion(expansion)
            }
        }
    }

    private fun loadLockedNameCardIds(): ArrayList<String> {
        // The store key is the prefix followed by the current user id, so each account has its own
        // list.
        val key = LOCKED_NAME_CARD_LIST_KEY_PREFIX + AuthSession.currentUserId()
        val rawList = KeyValueStore.getInstance("VoPa_RC").getString(key)
        if (rawList.isNullOrEmpty()) return arrayListOf()
        return try {
            // A null result or a parse exception both fall back to an empty list, so nothing is
            // locked.
            GsonUtils.fromJsonWithType(rawList, object : TypeToken<ArrayList<String>>() {}.type) as ArrayList<String>?
                ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }
    }
}
