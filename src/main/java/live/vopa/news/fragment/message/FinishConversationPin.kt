package live.vopa.news.fragment.message

import kotlinx.coroutines.flow.update
import unnamed.ConversationRequestEvent
import unnamed.PinFinishedEvent

internal fun NewsViewModel.finishConversationPin(conversationId: String, pinned: Boolean, refresh: Boolean) {
    // A missing entry reads as null, so it returns too. For example, an entry of true with
    // pinned=false leaves state unchanged.
    if (uiState.value.pendingPins[conversationId] != pinned) {
        return
    }
    // Removes the pending mark before the effect is sent.
    uiState.update { state -> state.copy(pendingPins = state.pendingPins.toMutableMap().apply { remove(conversationId) }.toMap()) }
    sendEffect(if (refresh) ConversationRequestEvent(NewsContract.ConversationRequest.REFRESH) else PinFinishedEvent)
}
