package live.vopa.room.home.conversation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import live.vopa.base.manager.RoomManager
import live.vopa.biz.room.chat.RoomChatFace
import live.vopa.biz.room.chat.RoomChatSession
import live.vopa.room.chat.observeRoomChat

/**
 * Binds the panel to the current room's chat: [language] is the language messages are
 * translated into, and each snapshot of the room's messages (the first of a key kept, at most
 * 200) is published with whether the public chat is open. An earlier binding is dropped first;
 * outside a room nothing is observed.
 */
fun PublishChatViewModel.attach(language: String) {
    detach()
    draft = language
    val roomId = RoomManager.roomId?.takeIf { it.isNotBlank() } ?: return
    val chatSession = RoomChatSession(roomId, RoomManager.roomSessionVersion)
    val parent = viewModelScope.coroutineContext
    val chatScope = CoroutineScope(parent + SupervisorJob(parent[kotlinx.coroutines.Job]))
    session = chatSession
    scope = chatScope
    chatScope.launch {
        callbackFlow { observeRoomChat(chatSettings, chatSession, this) }.collect { snapshot ->
            messageState.messages = snapshot.messages.distinctBy { it.key }.take(200)
            // Edits of messages no longer shown are dropped before the messages are published.
            val keys = messageState.messages.mapTo(HashSet()) { it.key }
            messageState.edits.keys.retainAll(keys)
            PublishChatViewModel.updateMessages(this@attach, snapshot.isOpen)
        }
    }
}

/** Stops observing the room's chat; sends still running end with the scope. */
fun PublishChatViewModel.detach() {
    scope?.cancel()
    scope = null
    session = null
    translationJobs.clear()
}

/** Sends [text] to the room; it shows in the chat once sent while the room is still the same. */
fun PublishChatViewModel.sendText(text: String) {
    submit { chatSession -> SendTextAction(this, text).execute(chatSession) }
}

/** A welcome picked on an entry notice goes out as the user's own text; a blank one is dropped. */
fun PublishChatViewModel.sendWelcome(text: String) {
    if (text.isNotBlank()) sendText(text)
}

/** Sends a face of the face panel to the room (dropped when it names another room). */
fun PublishChatViewModel.sendFace(face: RoomChatFace) {
    submit { chatSession -> SendFaceAction(this, face).execute(chatSession) }
}

/** Turns the server's automatic translation of the room chat on or off. */
fun PublishChatViewModel.changeTranslation(enabled: Boolean) {
    viewModelScope.launch { ChangeTranslationAction(this@changeTranslation, enabled).execute() }
}

/** Hands [action] to submitMessage, which runs it on the current session in turn with other sends. */
@Suppress("UNCHECKED_CAST")
private fun PublishChatViewModel.submit(action: suspend (RoomChatSession) -> Unit) {
    submitMessage(action as Function2<Any?, Any?, Any?>)
}

/** The input opened: the chat page is shown, where what is typed will appear. */
fun PublishChatViewModel.onInputShown() {
    updateTab(`PublishChatContacts$Tab`.CHAT)
}
