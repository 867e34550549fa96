/*
 * Compares two UI messages for sorting as a two-argument function whose receiver is a
 * ChatMessageFilterViewModel, trying each tie-breaker until one differs; a negative result puts
 * the left message first.
 */
package live.vopa.news.viewmodel

import io.rong.imkit.model.UiMessage
import kotlin.jvm.internal.FunctionReferenceImpl

// Orders messages by timestamp, then by the id in their extra, then by message id, then by received time.
private class MessageOrderFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<UiMessage?, UiMessage?, Int> {
    override fun invoke(left: UiMessage?, right: UiMessage?): Int {
        val self = this.receiver as ChatMessageFilterViewModel
        val leftMessage = left?.message
        val rightMessage = right?.message
        val leftTimestamp = ChatMessageFilterViewModel.Companion.messageTimestamp(leftMessage)
        val rightTimestamp = ChatMessageFilterViewModel.Companion.messageTimestamp(rightMessage)
        if (leftTimestamp != rightTimestamp) {
            return leftTimestamp.compareTo(rightTimestamp)
        }
        val leftExtraMessageId = ChatMessageFilterViewModel.Companion.extractMessageIdFromExtra(leftMessage)
        val rightExtraMessageId = ChatMessageFilterViewModel.Companion.extractMessageIdFromExtra(rightMessage)
        // Extra ids decide only when both are positive and differ; for example, 7 against 0 falls
        // through to the message id.
        if (leftExtraMessageId > 0L && rightExtraMessageId > 0L && leftExtraMessageId != rightExtraMessageId) {
            return leftExtraMessageId.compareTo(rightExtraMessageId)
        }
        // A null message counts as id 0 and received time 0, so it sorts before positive values
        // once earlier keys tie.
        val leftMessageId = leftMessage?.messageId ?: 0
        val rightMessageId = rightMessage?.messageId ?: 0
        if (leftMessageId != rightMessageId) {
            return leftMessageId.compareTo(rightMessageId)
        }
        val leftTime = leftMessage?.receivedTime ?: 0L
        val rightTime = rightMessage?.receivedTime ?: 0L
        // Equal received times return 0, leaving the pair's order to the sort.
        return leftTime.compareTo(rightTime)
    }
}
