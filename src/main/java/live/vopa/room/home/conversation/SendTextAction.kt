package live.vopa.room.home.conversation

import live.vopa.biz.room.chat.RoomChatSession

// PublishChatViewModel — sending a text message
class SendTextAction(
    private val viewModel: PublishChatViewModel,
    private val text: String,
) {
    suspend fun execute(session: RoomChatSession) {
        val messenger = viewModel.chatSettings
        // The send finishes before the session check.
        val message = viewModel.repository.sendText(session.roomId, text)
        // If the session changed during the send, the message stays sent but is not appended
        // locally.
        if (messenger.isCurrentSession(session)) {
            messenger.appendMessage(session, 6012, message)
        }
    }
}
