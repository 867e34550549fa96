/*
 * Sends text to the session's room through the repository. If the session is still current once
 * that call returns, it shows the returned message locally as a label message.
 */
package live.vopa.room.home.conversation

import live.vopa.biz.room.chat.RoomChatSession
import live.vopa.room.chat.RoomChatMessenger

// PublishChatViewModel — sending a text message
class SendTextAction(
    private val viewModel: PublishChatViewModel,
    private val text: String,
) {
    suspend fun execute(session: RoomChatSession) {
        val messenger = viewModel.chatSettings
        val message = viewModel.repository.sendText(session.roomId, text)
        if (RoomChatMessenger.isCurrentSession(session)) {
            messenger.sendLabelMessage(session, 6012, message)
        }
    }
}
