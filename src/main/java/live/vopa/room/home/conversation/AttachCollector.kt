/*
 * Collects the message flow observed for one session and hands each emission to a
 * ChatSnapshotCollector that shares the same view model, session and scope. It suspends until that
 * flow ends.
 */
package live.vopa.room.home.conversation

import live.vopa.biz.room.chat.RoomChatSession
import unnamed.ChatScope

// PublishChatViewModel — message observation & collection
class AttachCollector(
    private val viewModel: PublishChatViewModel,
    private val session: RoomChatSession,
    private val scope: ChatScope,
) {
    suspend fun execute() {
        viewModel.chatSettings.observeMessages(session).collect(ChatSnapshotCollector(viewModel, session, scope))
    }
}
