/*
 * Saves the chosen tab's name in savedState and copies it into uiState. Choosing ALL turns sending
 * off, while any other tab keeps the current canSend value.
 */
package live.vopa.room.home.conversation

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ConversationUiState

fun PublishChatViewModel.updateTab(tab: `PublishChatContacts$Tab`) {
    savedState["chatTab"] = tab.name
    @Suppress("UNCHECKED_CAST") val mutableUiState = uiState as MutableStateFlow<ConversationUiState>
    mutableUiState.value = mutableUiState.value.copy(
        tab = tab,
        canSend = if (tab == `PublishChatContacts$Tab`.ALL) false else mutableUiState.value.canSend
    )
}
