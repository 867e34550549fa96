/*
 * Sends a face to the current session's room through the repository. If the session is still
 * current afterwards and the face asks for an echo, it also posts a local label message and an
 * EchoFaceSent event.
 */
package live.vopa.room.home.conversation

import live.vopa.biz.room.chat.RoomChatFace
import live.vopa.biz.room.chat.RoomChatSession
import live.vopa.room.chat.RoomChatMessenger
import unnamed.EchoFaceSent

// PublishChatViewModel — sending a face message
class SendFaceAction(
    private val viewModel: PublishChatViewModel,
    private val face: RoomChatFace,
) {
    suspend fun execute(session: RoomChatSession) {
        val messenger = viewModel.chatSettings
        // A face meant for another room is dropped silently, before any repository call.
        if (face.roomId != session.roomId) return
        viewModel.repository.sendFace(session.roomId, face)
        // Only echo locally while the session is still the current one
        if (RoomChatMessenger.isCurrentSession(session)) {
            if (RoomChatMessenger.isCurrentSession(session) && face.echo) {
                messenger.sendLabelMessage(session, 6010, face.animation.orEmpty(), face)
            }
            if (face.echo) viewModel.actionChannel.send(EchoFaceSent)
        }
    }
}
